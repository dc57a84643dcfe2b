// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.world.entity.*;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    public void m_7392_(T entity, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        float ageInTicks = entity.f_19797_ + partialTick;
        // Limb and head angles are passed as zero and nothing is drawn, unlike the game's
        // renderer.
        model.m_6973_(entity, 0, 0, ageInTicks, 0, 0);
        buffers.m_6299_(RenderType.m_110458_(m_5478_(entity)));
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(poseStack, buffers, packedLight, entity, 0, 0, partialTick, ageInTicks, 0, 0);
    }
}
