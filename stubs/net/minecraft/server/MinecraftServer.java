// Game stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer(long seed) {
        for (ResourceKey<Level> key : new ResourceKey[]{Level.f_46428_, Level.f_46429_, Level.f_46430_}) levels.put(key, new ServerLevel(this, key, seed++));
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
}
