// Game stand-in.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class EyesLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(RenderLayerParent<T, M> parent) { super(parent); }
    public abstract RenderType m_5708_();

    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int packedLight, T entity, float swing, float swingAmount, float partialTick, float age, float headYaw, float headPitch) {
        // Asks for the buffer but draws nothing, unlike the game.
        buffers.m_6299_(m_5708_());
    }
}
