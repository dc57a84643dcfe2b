/*
 * Draws the stalker with StalkerModel, baked from StalkerModelLayer's location, one fixed body
 * texture and an extra glowing eyes layer. The eyes layer checks isStalkerInvisible on every
 * render and draws nothing while it is true, so the eyes do not show while the entity reports
 * itself invisible.
 */
package com.example.thestalker.entities.client;

import com.example.thestalker.entities.custom.StalkerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class StalkerRenderer extends MobRenderer<StalkerEntity, StalkerModel<StalkerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_stalker", "textures/entity/stalker.png");

    public StalkerRenderer(EntityRendererProvider.Context context) {
        // The 0.5 is MobRenderer's shadow radius.
        super(context, new StalkerModel<>(context.m_174023_(StalkerModelLayer.STALKER_MODEL_LAYER)), 0.5f);
        
        // Add the Eyes glowing layer
        this.m_115326_(new EyesLayer<>(this) {
            // Built once for the anonymous layer class and reused each frame; EyesLayer draws with
            // it at full brightness, independent of world light.
            private static final RenderType EYE_TEXTURE = RenderType.m_110488_(new ResourceLocation("the_stalker", "textures/entity/stalker_eyes.png"));

            @Override
            public @NotNull RenderType m_5708_() {
                return EYE_TEXTURE;
            }

            // Overrides the layer's per-frame render so the invisibility check runs before any eye
            // drawing.
            @Override
            public void m_6494_(@NotNull PoseStack poseStack, @NotNull MultiBufferSource bufferSource, int packedLight,
                               @NotNull StalkerEntity entity, float limbSwing, float limbSwingAmount, float partialTick,
                               float ageInTicks, float netHeadYaw, float headPitch) {
                // Do not render glowing eyes if the Stalker is currently invisible
                if (entity.isStalkerInvisible()) {
                    return;
                }
                super.m_6494_(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
            }
        });
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull StalkerEntity entity) {
        // Same texture for every stalker, whatever its state.
        return TEXTURE;
    }
}
