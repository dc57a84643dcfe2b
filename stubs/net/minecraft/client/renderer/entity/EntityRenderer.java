// Game stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation m_5478_(T entity);
    /**
     * Abstract here; the game's version draws name tags.
     */
    public abstract void m_7392_(T entity, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight);
}
