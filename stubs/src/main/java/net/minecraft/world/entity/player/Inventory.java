// Stand-in for the game's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>();
    public final List<ItemStack> f_35976_ = new ArrayList<>();

    {
        // No armor slots, unlike the game's inventory, which also has four.
        for (int i = 0; i < 37; i++) (i < 36 ? f_35974_ : f_35976_).add(new ItemStack(null, 0));
    }
}
