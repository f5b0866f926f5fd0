// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Keeps longs only, unlike the game's tag.
     */
    private final Map<String, Long> longs = new HashMap<>();

    public long m_128454_(String key) { return longs.getOrDefault(key, 0L); }
    public void m_128356_(String key, long value) { longs.put(key, value); }
}
