// Game stand-in.
package net.minecraft.server.level;

import example.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, new ArrayList<>(), seed);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) super.m_6907_(); }

    /**
     * This always accepts and returns true; in the game adding can fail, and Forge posts a
     * cancellable join event.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        Main.log(entity + " spawned at " + entity.m_20183_());
        return true;
    }

    public <T extends Entity> List<? extends T> m_143280_(EntityTypeTest<Entity, T> test, Predicate<? super T> predicate) {
        return entities.stream().map(test::m_141992_).filter(e -> e != null && predicate.test(e)).toList();
    }
}
