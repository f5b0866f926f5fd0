/*
 * Registers one creative-mode tab in the zenlaro namespace, titled by the itemGroup.zenlaro key,
 * showing a gold coin as its icon and listing gold, silver and copper in that order.
 */
package com.zenlaro;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "zenlaro");

    /**
     * The ModItems entries are read inside lambdas, so they are resolved only when the builder
     * invokes them, not when this field is initialised.
     */
    public static final RegistryObject<CreativeModeTab> ZENLARO_TAB = TABS.register("zenlaro_tab", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.zenlaro"))
                    .m_257737_(() -> new ItemStack(ModItems.GOLD.get()))
                    .m_257501_((params, output) -> {
                        output.m_246326_(ModItems.GOLD.get());
                        output.m_246326_(ModItems.SILVER.get());
                        output.m_246326_(ModItems.COPPER.get());
                    }).m_257652_());
}
