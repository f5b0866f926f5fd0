// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public class ItemEntity {
    public final ItemStack stack;
    public int pickupDelay;

    /**
     * Holds only the stack; the game's also needs a level and position.
     */
    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public void m_32010_(int ticks) { pickupDelay = ticks; }
    public void m_20334_(double x, double y, double z) {}
}
