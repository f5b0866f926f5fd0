// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    public static class RightClickItem {
        private final Player player;
        private final InteractionHand hand;
        public boolean canceled;
        /**
         * Null until set, unlike Forge, where the cancellation result defaults to PASS.
         */
        public InteractionResult result;

        public RightClickItem(Player player, InteractionHand hand) {
            this.player = player;
            this.hand = hand;
        }

        public Level getLevel() { return player.m_9236_(); }
        public InteractionHand getHand() { return hand; }
        public Player getEntity() { return player; }

        public ItemStack getItemStack() {
            return hand == InteractionHand.MAIN_HAND ? player.m_21205_() : player.m_150109_().f_35976_.get(0);
        }

        public void setCanceled(boolean canceled) { this.canceled = canceled; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
