// Stand-in for the game's ItemCooldowns; it keeps no cooldown.
package net.minecraft.world.item;

public class ItemCooldowns {
    public void m_41524_(Item item, int ticks) {}
}
