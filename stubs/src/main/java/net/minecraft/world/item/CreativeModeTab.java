// Stand-in for the game's CreativeModeTab, its own builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> displayItems;

    public interface Output {
        void m_246326_(Item item);
    }

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab m_257941_(Component title) { this.title = title; return this; }
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab m_257501_(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }
    public CreativeModeTab m_257652_() { return this; }

    public List<Item> entries() {
        List<Item> entries = new ArrayList<>();
        // Gives null for the display parameters, which the game supplies.
        displayItems.accept(null, entries::add);
        return entries;
    }
}
