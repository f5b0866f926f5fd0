// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public final List<ItemEntity> dropped = new ArrayList<>();
    public int selected;
    public boolean sneaking;
    public Component message;

    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21205_() { return inventory.f_35974_.get(selected); }

    // Tops up stacks of the same item, then fills empty slots.
    public void m_36356_(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (ItemStack slot : inventory.f_35974_) {
                if (pass == 1 && slot.m_41613_() == 0 && stack.m_41613_() > 0) slot.item = stack.item;
                if (pass == 0 ? !ItemStack.m_150942_(slot, stack) : slot.item != stack.item) continue;
                // Caps every slot at 64 for any item, unlike the game, which also honors the
                // item's own stack limit.
                int placed = Math.min(64 - slot.m_41613_(), stack.m_41613_());
                slot.m_41764_(slot.m_41613_() + placed);
                stack.m_41774_(placed);
            }
        }
    }

    public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        ItemEntity entity = new ItemEntity(stack);
        dropped.add(entity);
        return entity;
    }

    public boolean m_6144_() { return sneaking; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
}
