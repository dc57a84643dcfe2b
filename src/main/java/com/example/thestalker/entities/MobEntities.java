/*
 * Holds a second entity-type register for the_stalker with its own "stalker" entry, which takes
 * effect only once register(eventBus) is called with the mod event bus.
 */
package com.example.thestalker.entities;

import com.example.thestalker.entities.custom.StalkerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_stalker");

    /**
     * Its sizes and name differ from TheStalker.STALKER, which is the entry the renderer and
     * attribute code look up.
     */
    public static final RegistryObject<EntityType<StalkerEntity>> STALKER = ENTITY_TYPES.register("stalker",
            () -> EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                    .m_20699_(1.1f, 3.0f)
                    .m_20712_("rhino"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
