// Game stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;

public record RenderLevelStageEvent(Stage stage, PoseStack poseStack, Camera camera, float partialTick) {
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public Camera getCamera() { return camera; }
    public float getPartialTick() { return partialTick; }

    public static class Stage {
        /**
         * Only this stage exists here, unlike Forge's many stages.
         */
        public static final Stage AFTER_PARTICLES = new Stage();
    }
}
