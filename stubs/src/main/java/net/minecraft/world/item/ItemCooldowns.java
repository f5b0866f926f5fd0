// Stand-in for the game's ItemCooldowns.
package net.minecraft.world.item;

public class ItemCooldowns {
    public Item lastItem;
    public int lastTicks;

    public void m_41524_(Item item, int ticks) { lastItem = item; lastTicks = ticks; }
}
