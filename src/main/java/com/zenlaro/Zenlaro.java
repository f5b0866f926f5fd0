/*
 * Hooks the mod into Forge when the loader builds it: the ModItems and ModCreativeTabs registers
 * join the mod bus, and a CoinEvents listener joins the game-wide bus.
 */
package com.zenlaro;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, which the loader constructs.
 */
@Mod("zenlaro")
public class Zenlaro {
    public Zenlaro() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        MinecraftForge.EVENT_BUS.register(new CoinEvents());
    }
}
