// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.entity.*;
import net.minecraftforge.registries.*;

public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    private final EntityFactory<T> factory;
    final EntityDimensions dimensions;
    public AttributeSupplier attributes;

    public EntityType(EntityFactory<T> factory, float width, float height, AttributeSupplier attributes) {
        this.factory = factory;
        this.dimensions = EntityDimensions.m_20395_(width, height);
        this.attributes = attributes;
    }

    public T m_20615_(Level level) { return factory.m_20721_(this, level); }

    @SuppressWarnings("unchecked")
    public T m_141992_(Entity entity) { return entity.m_6095_() == this ? (T) entity : null; }

    public String toString() { return "entity." + ForgeRegistries.ENTITY_TYPES.getKey(this).toString().replace(':', '.'); }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, null); }
    }
}
