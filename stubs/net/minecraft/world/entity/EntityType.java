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
    public T m_141992_(Entity entity) { return entity.m_6095_() == this ? (T) entity : null; }
    public String toString() { return "entity." + String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)).replace(':', '.'); }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityFactory<T> factory, float width, float height) {
        /**
         * Drops the category, which the game keeps.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, 0.6F, 1.8F); }
        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, width, height); }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, null); }
    }
}
