/*
 * Sets up the mod: deferred registers for items and entity types under the_stalker, the stalker
 * entity type, and its attribute set. The constructor binds both registers to the mod event bus
 * and subscribes this class, so the static attribute handler runs later on that bus, by which time
 * STALKER has been filled.
 */
package com.example.thestalker;

import com.example.thestalker.entities.custom.StalkerEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("the_stalker")
public class TheStalker {
    public static final String MODID = "the_stalker";

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * The supplier runs only when the entity-type registry fills, so STALKER.get() works from then
     * on, not while the class loads.
     */
    public static final RegistryObject<EntityType<StalkerEntity>> STALKER =
            ENTITY_TYPES.register("stalker", () ->
                    EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 2.7f)
                            .m_20712_("stalker"));

    public TheStalker(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        ITEMS.register(modBus);
        ENTITY_TYPES.register(modBus);
        // Registering the Class object subscribes its static @SubscribeEvent methods, which is how
        // onAttributeCreation is reached.
        modBus.register(TheStalker.class);
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Living entity types need an attribute entry here before they can spawn.
        event.put(STALKER.get(), StalkerEntity.createAttributes().m_22265_());
    }
}
