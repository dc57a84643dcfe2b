// Game stand-in.
package net.minecraft.client.model;

import java.util.*;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    public Optional<ModelPart> m_233393_(String name) {
        return m_142109_().m_171331_().filter(part -> part.m_233562_(name)).findFirst().map(part -> part.m_171324_(name));
    }

    // moves the named parts as the keyframes say at the state's time
    protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
        if (state.startTick < 0) return;
        float elapsed = (ageInTicks - state.startTick) / 20.0F;
        float time = animation.looping() ? elapsed % animation.lengthInSeconds() : elapsed;
        animation.boneAnimations().forEach((bone, channels) -> m_233393_(bone).ifPresent(part -> channels.forEach(channel -> {
            Keyframe[] frames = channel.keyframes();
            int i = 0;
            while (i < frames.length - 1 && frames[i + 1].timestamp() <= time) i++;
            Keyframe from = frames[i], to = frames[Math.min(i + 1, frames.length - 1)];
            // The value is always linear between the two bracketing keyframes, whatever
            // interpolation they name; the game also supports Catmull-Rom.
            float alpha = to == from ? 0 : (time - from.timestamp()) / (to.timestamp() - from.timestamp());
            channel.target().apply(part, new Vector3f(from.target()).lerp(to.target(), alpha));
        })));
    }
}
