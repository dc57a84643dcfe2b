/*
 * Runs a timed client-side jumpscare from one static counter: triggerJumpscare plays a sound and
 * sets it to 30, and the client-tick handler lowers it by one at each tick end. While it is above
 * zero, the camera handler shakes the view and the level-render handler draws a stalker-typed
 * entity enlarged in front of the camera. Calling triggerJumpscare again restarts the full 30
 * ticks.
 */
package com.example.thestalker.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_stalker", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class StalkerOverlayRenderer {
    public static int jumpscareTicksActive = 0;

    public static void triggerJumpscare() {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_11850_, 1.2f, 0.5f));
        jumpscareTicksActive = 30; // 1.5 seconds
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        if (jumpscareTicksActive <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        // Each of these is dereferenced below; if one is missing, the frame is skipped.
        if (mc.f_91074_ == null || mc.f_91075_ == null || mc.f_91073_ == null) return;

        PoseStack poseStack = event.getPoseStack();
        Camera camera = event.getCamera();
        // The two translations below cancel except for the drop: with camPos at (100, 64, 50) they
        // move by (-100, -64, -50) then (100, 62.8, 50), a net (0, -1.2, 0).
        Vec3 camPos = camera.m_90583_();

        // Every path after this push reaches the matching pop, leaving the stack as it was.
        poseStack.m_85836_();

        // 1. Translate from camera-relative to world space
        poseStack.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);

        // 2. Translate back to the camera position, lowered by 1.2 blocks
        poseStack.m_85837_(camPos.f_82479_, camPos.f_82480_ - 1.2, camPos.f_82481_);

        // Rotate so it follows where the camera entity faces
        float yaw = mc.f_91075_.m_5686_(event.getPartialTick());
        float pitch = mc.f_91075_.m_5675_(event.getPartialTick());

        // Rotating first makes the -1.2 step and the 2.5x scale act in the rotated frame.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-pitch));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(yaw));

        // Move it straight ahead
        poseStack.m_85837_(0.0, 0.0, -1.2);

        // Scale to make it huge and terrifying (2.5x scale)
        poseStack.m_85841_(2.5f, 2.5f, 2.5f);

        // Find a nearby stalker entity to render
        Entity stalker = mc.f_91073_.m_45976_(LivingEntity.class, mc.f_91074_.m_20191_().m_82400_(32.0)).stream()
                .filter(e -> e.m_6095_().toString().contains("stalker"))
                .findFirst()
                .orElse(null);

        // Uses the first living entity from the search whose type string contains "stalker", taken
        // in list order, not by distance; with no match nothing is drawn.
        if (stalker != null) {
            MultiBufferSource bufferSource = mc.m_91269_().m_110104_();
            int packedLight = LevelRenderer.m_109541_(mc.f_91073_, stalker.m_20183_());
            // Zero offsets are passed so the placement comes entirely from the pose stack built
            // above.
            mc.m_91290_().m_114384_(stalker, 0, 0, 0, 0.0f, event.getPartialTick(), poseStack, bufferSource, packedLight);
        }

        poseStack.m_85849_();
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        if (jumpscareTicksActive > 0) {
            // Apply dramatic camera shake (screen shake jumpscare effect)
            float shakeIntensity = 5.0f;
            // Adding the partial tick smooths the shake between ticks; at 30 ticks and partial 0,
            // time is 30, sin(45) ≈ 0.85 gives about +4.3 degrees of yaw and cos(45) ≈ 0.53 about
            // +1.6 of pitch, within ±5 and ±3.
            float time = jumpscareTicksActive + (float)event.getPartialTick();
            float yawShake = (float) (Math.sin(time * 1.5f) * shakeIntensity);
            float pitchShake = (float) (Math.cos(time * 1.5f) * (shakeIntensity * 0.6f));

            event.setYaw(event.getYaw() + yawShake);
            event.setPitch(event.getPitch() + pitchShake);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            if (jumpscareTicksActive > 0) {
                // Stopping at zero keeps the counter non-negative between jumpscares.
                jumpscareTicksActive--;
            }
        }
    }
}
