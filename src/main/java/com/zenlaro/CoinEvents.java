/*
 * Turns right-click use of the three coin items into exchanges at a fixed rate of 100 to 1. With
 * m_6144_ false, a held gold or silver coin splits into 100 of the next lower coin. With it true,
 * a held copper or silver coin condenses 100 of that coin from the inventory into one of the next
 * higher. The event handler picks the branch and gates it with a per-action tick throttle kept in
 * the player's persistent data. It then uses the private helpers to count, remove and insert
 * coins, dropping them when they do not fit, and each path that performs an exchange cancels the
 * event.
 */
package com.zenlaro;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CoinEvents {

    // Per-player throttle stored in persistent data under the given key, measured in game ticks.
    private boolean cooldown(Player p, String key, int ticks) {
        long now = p.m_9236_().m_46467_();
        long last = p.getPersistentData().m_128454_(key);
        // Example with ticks 5: if 100 is stored and now is 103, then 3 < 5, so the call is
        // refused and nothing is written. At now 105 it passes, and 105 becomes the new stored
        // value.
        if (now - last < ticks) return false;
        p.getPersistentData().m_128356_(key, now);
        return true;
    }

    /**
     * The entity returned by m_36176_ can be null, so its follow-up settings are applied only when
     * one was created.
     */
    private void drop(Player p, ItemStack stack) {
        ItemEntity ent = p.m_36176_(stack, false);
        if (ent != null) {
            ent.m_32010_(10);
            ent.m_20334_(0, 0.05, 0);
        }
    }

    // Inserts copies of proto in stacks of up to 64; returns how many could not be added.
    private int tryAdd(Player p, ItemStack proto, int total) {
        int left = total;
        while (left > 0) {
            int amt = Math.min(64, left);
            ItemStack s = proto.m_41777_();
            s.m_41764_(amt);
            p.m_36356_(s);
            // This relies on m_36356_ leaving in s the part it could not place, so added is the
            // amount that actually went in.
            int added = amt - s.m_41613_();
            left -= added;
            // Once a pass places nothing, the inventory is taken as full, and breaking here keeps
            // the loop from spinning forever. Example: total 100 with room for 70 places 64, then
            // 6 of 36, then 0 of 30, and returns 30.
            if (added == 0) break;
        }
        return left;
    }

    /**
     * Gives total copies of proto and drops whatever tryAdd could not place, in stacks of at most
     * 64. For example, 30 left over becomes one dropped stack of 30, and 150 would become 64, 64
     * and 22.
     */
    private void givePackedOrDrop(Player p, ItemStack proto, int total) {
        int left = tryAdd(p, proto, total);
        while (left > 0) {
            int amt = Math.min(64, left);
            ItemStack s = proto.m_41777_();
            s.m_41764_(amt);
            drop(p, s);
            left -= amt;
        }
    }

    /**
     * Sums the counts of every stack in the lists f_35974_ and f_35976_ that m_150942_ matches
     * against match. The result decides whether a condense may start.
     */
    private int countInInventory(Player p, ItemStack match) {
        int total = 0;
        for (ItemStack s : p.m_150109_().f_35974_) {
            if (ItemStack.m_150942_(s, match)) total += s.m_41613_();
        }
        for (ItemStack s : p.m_150109_().f_35976_) {
            if (ItemStack.m_150942_(s, match)) total += s.m_41613_();
        }
        return total;
    }

    /**
     * Removes need matching items, first from the m_21205_ stack and then from f_35974_ and
     * f_35976_ in index order, shrinking stacks in place until remaining reaches zero. It returns
     * true only if the full amount was removed.
     */
    private boolean consumeFromInventory(Player p, ItemStack match, int need) {
        int remaining = need;
        ItemStack main = p.m_21205_();
        if (ItemStack.m_150942_(main, match)) {
            int take = Math.min(remaining, main.m_41613_());
            if (take > 0) {
                main.m_41774_(take);
                remaining -= take;
            }
        }
        for (int i = 0; i < p.m_150109_().f_35974_.size() && remaining > 0; i++) {
            ItemStack s = p.m_150109_().f_35974_.get(i);
            if (ItemStack.m_150942_(s, match)) {
                int take = Math.min(remaining, s.m_41613_());
                if (take > 0) {
                    s.m_41774_(take);
                    remaining -= take;
                }
            }
        }
        for (int i = 0; i < p.m_150109_().f_35976_.size() && remaining > 0; i++) {
            ItemStack s = p.m_150109_().f_35976_.get(i);
            if (ItemStack.m_150942_(s, match)) {
                int take = Math.min(remaining, s.m_41613_());
                if (take > 0) {
                    s.m_41774_(take);
                    remaining -= take;
                }
            }
        }
        return remaining <= 0;
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Exchanges run only on the server level, and other events return untouched.
        if (!(event.getLevel() instanceof ServerLevel)) return;

        // Off-hand use of a coin is cancelled, so a coin in the off hand can never be exchanged.
        if (event.getHand() != InteractionHand.MAIN_HAND) {
            ItemStack off = event.getItemStack();
            if (off.m_150930_(ModItems.COPPER.get()) || off.m_150930_(ModItems.SILVER.get())
                    || off.m_150930_(ModItems.GOLD.get())) {
                event.setCanceled(true);
            }
            return;
        }

        Player p = event.getEntity();
        ItemStack held = event.getItemStack();

        // In the split branch, a refused throttle still cancels the event, so clicks inside the
        // 5-tick window do nothing rather than falling through. Each action has its own key, so
        // splitting gold does not throttle splitting silver.
        if (held.m_150930_(ModItems.GOLD.get()) && !p.m_6144_()) {
            if (!cooldown(p, "baka_split_gold", 5)) {
                event.setCanceled(true);
                return;
            }
            if (held.m_41613_() >= 1) {
                held.m_41774_(1);
                // One gold yields 100 silver, inserted as 64 then 36, with any part that does not
                // fit dropped.
                givePackedOrDrop(p, new ItemStack(ModItems.SILVER.get()), 100);
                p.m_36335_().m_41524_(ModItems.GOLD.get(), 5);
                p.m_5661_(Component.m_237115_("msg.zenlaro.split_gold"), true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
            return;
        }

        if (held.m_150930_(ModItems.SILVER.get()) && !p.m_6144_()) {
            if (!cooldown(p, "baka_split_silver", 5)) {
                event.setCanceled(true);
                return;
            }
            if (held.m_41613_() >= 1) {
                held.m_41774_(1);
                givePackedOrDrop(p, new ItemStack(ModItems.COPPER.get()), 100);
                p.m_36335_().m_41524_(ModItems.SILVER.get(), 5);
                p.m_5661_(Component.m_237115_("msg.zenlaro.split_silver"), true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
            return;
        }

        // In the condense branch, the count check runs before removal, so coins are taken only
        // when at least 100 are present. The single coin produced is dropped if tryAdd reports it
        // did not fit. The event is cancelled whether or not an exchange happened, and a shortfall
        // shows the need_copper message with 100 as its argument.
        if (held.m_150930_(ModItems.COPPER.get()) && p.m_6144_()) {
            if (!cooldown(p, "baka_condense_copper", 5)) {
                event.setCanceled(true);
                return;
            }
            ItemStack proto = new ItemStack(ModItems.COPPER.get());
            int total = countInInventory(p, proto);
            if (total >= 100) {
                if (consumeFromInventory(p, proto, 100)) {
                    int leftover = tryAdd(p, new ItemStack(ModItems.SILVER.get()), 1);
                    if (leftover > 0) {
                        drop(p, new ItemStack(ModItems.SILVER.get()));
                    }
                    p.m_36335_().m_41524_(ModItems.COPPER.get(), 5);
                    p.m_5661_(Component.m_237115_("msg.zenlaro.condense_copper"), true);
                }
            } else {
                p.m_5661_(Component.m_237110_("msg.zenlaro.need_copper", 100), true);
            }
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
            return;
        }

        // The same condense flow runs one level up, turning 100 silver into one gold. Because the
        // silver split branch above needs m_6144_ false, this one runs only when it is true.
        if (held.m_150930_(ModItems.SILVER.get()) && p.m_6144_()) {
            if (!cooldown(p, "baka_condense_silver", 5)) {
                event.setCanceled(true);
                return;
            }
            ItemStack proto = new ItemStack(ModItems.SILVER.get());
            int total = countInInventory(p, proto);
            if (total >= 100) {
                if (consumeFromInventory(p, proto, 100)) {
                    int leftover = tryAdd(p, new ItemStack(ModItems.GOLD.get()), 1);
                    if (leftover > 0) {
                        drop(p, new ItemStack(ModItems.GOLD.get()));
                    }
                    p.m_36335_().m_41524_(ModItems.SILVER.get(), 5);
                    p.m_5661_(Component.m_237115_("msg.zenlaro.condense_silver"), true);
                }
            } else {
                p.m_5661_(Component.m_237110_("msg.zenlaro.need_silver", 100), true);
            }
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }
}
