/*
 * Runs the mod through Game's loader and event bus and checks what a player sees when using coins:
 * splitting one into 100 of the tier below, condensing 100 into one above, the five-tick gap, hand
 * and side checks, overflow drops, registration and language keys. player puts the coins into a
 * server-side player's slots starting at slot 0, the selected slot.
 */
package com.zenlaro;

import static net.minecraft.client.Game.*;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CoinJobsTest {
    static {
        load();
    }

    private static Player player(String coin, int count) {
        Player player = new Player(new ServerLevel());
        player.m_9236_().time = 100;
        player.m_36356_(new ItemStack(coin(coin), count));
        return player;
    }

    private static void useAndExpect(Player player, String key) {
        var event = use(player, MAIN_HAND);
        // The click must be taken, canceled with SUCCESS, and the last message sent must carry
        // this key.
        assertTrue(event.canceled);
        assertEquals(InteractionResult.SUCCESS, event.result);
        assertEquals(key, player.message.key());
    }

    @Test
    void loadingRegistersTheCoinsAndTheTab() {
        var tab = Registries.f_279569_.get("zenlaro:zenlaro_tab");
        assertEquals("itemGroup.zenlaro", tab.title.key());
        assertEquals(coin("gold"), tab.icon.get().item);
        assertEquals(List.of(coin("gold"), coin("silver"), coin("copper")), tab.entries());
    }

    @Test
    void splittingGivesOneHundredOfTheTierBelow() {
        Player player = player("gold", 2);
        useAndExpect(player, "msg.zenlaro.split_gold");
        // One of 2 gold split into 100 silver in slot 1, the first empty slot; splitting that
        // silver leaves 1 gold, 99 silver and 100 copper.
        player.selected = 1;
        useAndExpect(player, "msg.zenlaro.split_silver");
        assertEquals(List.of(1, 99, 100), count(player, "gold", "silver", "copper"));
    }

    @Test
    void condensingTakesOneHundredOrShowsTheNeed() {
        Player player = player("copper", 150);
        player.sneaking = true;
        // 150 copper sits as 64, 64 and 22 in slots 0 to 2; condensing from slot 2 still takes 100
        // in all, leaving 50.
        player.selected = 2;
        useAndExpect(player, "msg.zenlaro.condense_copper");
        assertEquals(List.of(50, 1), count(player, "copper", "silver"));

        player = player("silver", 99);
        player.sneaking = true;
        useAndExpect(player, "msg.zenlaro.need_silver");
        // 99 silver is one short, so the message names the 100 needed and nothing moves.
        assertEquals(List.of(100), player.message.args());
        assertEquals(List.of(99, 0), count(player, "silver", "gold"));
    }

    @Test
    void aSecondUseWithinFiveTicksDoesNothing() {
        Player player = player("gold", 3);
        use(player, MAIN_HAND);
        player.m_9236_().time += 4;
        // Four ticks on, the click is canceled but nothing moves; at five ticks the split runs,
        // leaving 1 of 3 gold.
        assertTrue(use(player, MAIN_HAND).canceled);
        player.m_9236_().time += 1;
        use(player, MAIN_HAND);
        assertEquals(List.of(1), count(player, "gold"));
    }

    @Test
    void offHandAndClientUsesExchangeNothing() {
        Player player = player("gold", 1);
        player.m_150109_().f_35976_.set(0, new ItemStack(coin("gold")));
        // An off-hand coin is canceled without splitting; a non-coin off-hand item, and a plain
        // Level standing for the client side, let the click pass untouched.
        assertTrue(use(player, OFF_HAND).canceled);
        player.m_150109_().f_35976_.set(0, new ItemStack(new Item(null)));
        assertFalse(use(player, OFF_HAND).canceled);
        Player client = new Player(new Level());
        client.m_36356_(new ItemStack(coin("gold")));
        assertFalse(use(client, MAIN_HAND).canceled);
        assertEquals(List.of(0), count(player, "silver"));
    }

    @Test
    void whatDoesNotFitFallsAtTheFeet() {
        Player player = player("gold", 2);
        player.m_36356_(new ItemStack(coin("copper"), 35 * 64));
        use(player, MAIN_HAND);
        // With slots 1 to 35 full of copper and gold still in slot 0, the 100 silver drops as 64
        // and 36, each with pickup delay 10.
        assertEquals(List.of(64, 36), player.dropped.stream().map(d -> d.stack.m_41613_()).toList());
        assertTrue(player.dropped.stream().allMatch(d -> d.stack.item == coin("silver") && d.pickupDelay == 10));
    }

    @Test
    void everyKeyShownHasAName() throws Exception {
        String lang = Files.readString(Path.of("src/main/resources/assets/zenlaro/lang/en_us.json"));
        String code = Files.readString(Path.of("src/main/java/com/zenlaro/CoinEvents.java"));
        // Each msg.zenlaro key in CoinEvents and each item id, zenlaro:gold_zenlaro as
        // item.zenlaro.gold_zenlaro, must appear quoted in the English file, read relative to the
        // project root.
        Stream.concat(Pattern.compile("msg\\.zenlaro\\.\\w+").matcher(code).results().map(m -> m.group()),
                ForgeRegistries.ITEMS.keySet().stream().map(id -> "item." + id.replace(':', '.')))
                .forEach(key -> assertTrue(lang.contains('"' + key + '"'), key));
        assertTrue(lang.contains("\"itemGroup.zenlaro\""));
    }
}
