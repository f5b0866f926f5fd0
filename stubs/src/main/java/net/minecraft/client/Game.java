// Stand-in for the game: loads the mod, prints its tab, then plays moves from standard input (see README)
package net.minecraft.client;

import com.zenlaro.Zenlaro;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
    public static void load() {
        new Zenlaro();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    public static Item coin(String name) { return ForgeRegistries.ITEMS.get("zenlaro:" + name + "_zenlaro"); }

    public static List<Integer> count(Player player, String... coins) {
        return Stream.of(coins).map(coin -> Stream.concat(player.m_150109_().f_35974_.stream(),
                player.m_150109_().f_35976_.stream()).filter(s -> s.m_150930_(coin(coin))).mapToInt(ItemStack::m_41613_).sum()).toList();
    }

    public static RightClickItem use(Player player, InteractionHand hand) {
        RightClickItem event = new RightClickItem(player, hand);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static String id(Item item) {
        return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().get().getKey();
    }

    public static void main(String[] args) {
        load();
        Registries.f_279569_.forEach((id, tab) -> System.out.println("tab " + id + " title " + tab.title.key()
                + " icon " + id(tab.icon.get().item) + " entries " + tab.entries().stream().map(Game::id).toList()));
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        List<ItemStack> slots = player.m_150109_().f_35974_;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String move = in.next();
            Item coin = coin(in.next());
            // Unlike the real game, time advances only here, 20 ticks per move, clear of the
            // five-tick wait.
            level.time += 20;
            if (move.equals("give")) {
                player.m_36356_(new ItemStack(coin, in.nextInt()));
                continue;
            }
            player.selected = slots.indexOf(slots.stream().filter(s -> s.m_150930_(coin)).findFirst().orElse(null));
            if (player.selected < 0) {
                System.out.println(move + ": none held");
                continue;
            }
            player.sneaking = move.equals("sneak");
            player.message = null;
            use(player, InteractionHand.MAIN_HAND);
            System.out.println(move + ": message " + player.message + " | copper, silver, gold "
                    + count(player, "copper", "silver", "gold") + " | dropped " + player.dropped.stream()
                    .map(d -> d.stack.m_41613_() + " " + id(d.stack.item) + " (pickup delay " + d.pickupDelay + ")").toList());
        }
    }
}
