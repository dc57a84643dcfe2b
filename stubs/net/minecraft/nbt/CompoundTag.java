// Game stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds only booleans here.
     */
    private final Map<String, Object> tags = new HashMap<>();
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public boolean m_128471_(String key) { return (Boolean) tags.getOrDefault(key, false); }
}
