/*
 * Client-side mod-bus subscriber that binds the stalker model layer to StalkerModel's layer
 * definition and the STALKER entity type to StalkerRenderer. It also offers a jumpscare trigger
 * that plays a sound and starts a 30-tick counter.
 */
package com.example.thestalker.client;

import com.example.thestalker.TheStalker;
import com.example.thestalker.entities.client.StalkerModel;
import com.example.thestalker.entities.client.StalkerModelLayer;
import com.example.thestalker.entities.client.StalkerRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "the_stalker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientStalkerHandler {
    /**
     * Set by triggerJumpscare; it is a separate field from
     * StalkerOverlayRenderer.jumpscareTicksActive, which is the one that class's render, camera
     * and tick handlers read and count down.
     */
    public static int jumpscareTicksActive = 0;

    public static void triggerJumpscare() {
        Minecraft mc = Minecraft.m_91087_();
        
        // Play jumpscare sound locally to the player
        mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11850_, 1.2f, 0.5f));
        
        // Start the jumpscare timer (30 ticks = 1.5 seconds)
        jumpscareTicksActive = 30;
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Uses the same layer location that StalkerRenderer bakes its model from, so the two must
        // stay in step.
        event.registerLayerDefinition(StalkerModelLayer.STALKER_MODEL_LAYER, StalkerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(TheStalker.STALKER.get(), StalkerRenderer::new);
    }
}
