// Game stand-in.
package net.minecraft.world.level;

import example.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockAndTintGetter {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("overworld");
    public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("the_nether");
    public static final ResourceKey<Level> f_46430_ = new ResourceKey<>("the_end");
    public final List<Entity> entities;
    private final ResourceKey<Level> dimension;
    private final RandomSource random;

    protected Level(ResourceKey<Level> dimension, List<Entity> entities, long seed) {
        this.dimension = dimension;
        this.entities = entities;
        this.random = RandomSource.m_216335_(seed);
    }

    public boolean m_5776_() { return false; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public RandomSource m_213780_() { return random; }
    /**
     * Height is 64 at every column; the game reads the heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) { return 64; }
    public List<? extends Player> m_6907_() { return m_45976_(Player.class, null); }

    /**
     * A negative distance here becomes a radius of its absolute value, while the game treats any
     * negative distance as no limit.
     */
    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(p -> !p.m_5833_() && p.m_20280_(entity) <= distance * distance)
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && (box == null || box.intersects(e.m_20191_()))).map(type::cast).toList();
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Main.log("sound " + sound + " at " + pos);
    }

    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
}
