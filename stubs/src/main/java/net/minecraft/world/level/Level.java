// Stand-in for the game's Level, here the client's copy.
package net.minecraft.world.level;

public class Level {
    public long time;

    public long m_46467_() { return time; }
}
