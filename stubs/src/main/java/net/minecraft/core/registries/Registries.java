// Stand-in for the game's Registries: the creative tabs by id.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    public static final Map<String, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
