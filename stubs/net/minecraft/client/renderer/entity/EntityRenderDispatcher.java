// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import example.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /**
     * Ignores x, y and z, unlike the game, which translates the pose by them before drawing.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        MultiBufferSource.BufferSource source = (MultiBufferSource.BufferSource) buffers;
        source.asked.clear();
        ((EntityRenderer<E>) renderers.get(entity.m_6095_())).m_7392_(entity, yRot, partialTick, poseStack, buffers, packedLight);
        Main.log(entity + " drawn at scale " + poseStack.scale() + " with " + source.asked);
    }
}
