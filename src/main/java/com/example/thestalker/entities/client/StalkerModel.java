/*
 * Defines the stalker's mesh as four named cubes added to one parent part, and poses that mesh
 * from the entity's animation states. The static factory returns a 64 by 64 textured layer
 * definition, and an instance wraps the root part it is given. Each time m_6973_ runs, it calls
 * m_233569_ on every part under that root, applies the walk animation, and then applies at most
 * one twitch animation chosen by the entity's twitch id.
 */
package com.example.thestalker.entities.client;

import com.example.thestalker.entities.custom.StalkerEntity;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class StalkerModel<T extends StalkerEntity> extends HierarchicalModel<T> {
    private final ModelPart root;

    public StalkerModel(ModelPart root) {
        this.root = root;
    }

    // 48 pixels (3 blocks) tall
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.m_171576_();
        // Head and torso share a pivot 16 above the origin. The head's cube rises 8 from there to
        // -24, and the torso hangs 16 down to 0, where the 24-tall legs begin, so the body spans
        // -24 to 24.
        parts.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, -16.0F, 0.0F));
        parts.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 16.0F, 4.0F), PartPose.m_171419_(0.0F, -16.0F, 0.0F));
        // Each 3-wide leg is centred on a pivot 2 from the middle, so the legs span 0.5 to 3.5 and
        // -3.5 to -0.5. That leaves a 1-pixel gap between them, inside the torso's 8-pixel width.
        parts.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F), PartPose.m_171419_(2.0F, 0.0F, 0.0F));
        parts.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171481_(-1.5F, 0.0F, -1.5F, 3.0F, 24.0F, 3.0F), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_233381_(entity.walkAnimationState, StalkerModelAnimation.Walk, ageInTicks);

        // Ids 1 to 3 each pick one twitch. Any other id, such as 0, gives null, and only the walk
        // animation is applied that frame.
        AnimationDefinition twitch = switch (entity.getActiveTwitchId()) {
            case 1 -> StalkerModelAnimation.Idle_head_twitch1;
            case 2 -> StalkerModelAnimation.Idle_head_twitch2;
            case 3 -> StalkerModelAnimation.Idle_body_twitch;
            default -> null;
        };
        if (twitch != null) this.m_233381_(entity.twitchAnimationState, twitch, ageInTicks);
    }
}
