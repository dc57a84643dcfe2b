// Game stand-in.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    /**
     * Drops the parent, which the game keeps.
     */
    public RenderLayer(RenderLayerParent<T, M> parent) {}
    public abstract void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float swing, float swingAmount, float partialTick, float age, float headYaw, float headPitch);
}
