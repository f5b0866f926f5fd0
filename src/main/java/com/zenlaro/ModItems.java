/*
 * Declares the three coin items, copper, silver and gold, each a plain Item with default
 * properties registered under the zenlaro namespace. CoinEvents treats 100 of one as worth one of
 * the next higher.
 */
package com.zenlaro;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "zenlaro");

    public static final RegistryObject<Item> COPPER =
            ITEMS.register("copper_zenlaro", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SILVER =
            ITEMS.register("silver_zenlaro", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GOLD =
            ITEMS.register("gold_zenlaro", () -> new Item(new Item.Properties()));
}
