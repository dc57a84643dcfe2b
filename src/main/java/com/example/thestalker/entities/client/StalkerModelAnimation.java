/*
 * Builds four keyframe animations once, in the static initializer: a one-second walk cycle and
 * three short twitches. Each channel names a part, "left_leg", "right_leg", "head" or "torso",
 * which must exist in the model the animations are applied to. The twitches hold a pose, then jump
 * to the next within a thousandth of a second, so the motion reads as a snap rather than a sweep.
 */
package com.example.thestalker.entities.client;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class StalkerModelAnimation {
    /**
     * Legs swing in opposition: every right_leg keyframe holds left_leg's value negated, so at 0.5
     * seconds left is at 12 and right at -12.
     */
    public static final AnimationDefinition Walk;
    public static final AnimationDefinition Idle_head_twitch1;
    public static final AnimationDefinition Idle_head_twitch2;
    public static final AnimationDefinition Idle_body_twitch;

    static {
        // Keyframes at 0.9583 and 1.0 repeat the time 0.0 value, so the last stretch of the cycle
        // holds the starting pose.
        Walk = AnimationDefinition.Builder.m_232275_(1).m_232274_()
                .m_232279_("left_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0f, KeyframeAnimations.m_253186_(-12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.5f, KeyframeAnimations.m_253186_(12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.9583f, KeyframeAnimations.m_253186_(-12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(1.0f, KeyframeAnimations.m_253186_(-12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
                .m_232279_("right_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0f, KeyframeAnimations.m_253186_(12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.5f, KeyframeAnimations.m_253186_(-12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.9583f, KeyframeAnimations.m_253186_(12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(1.0f, KeyframeAnimations.m_253186_(12.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();

        // The head rests at zero, switches to 30 in its third value at 0.0417, holds until 0.124
        // and snaps back at 0.125; no keyframe follows, so the rest of the definition stays
        // neutral.
        Idle_head_twitch1 = AnimationDefinition.Builder.m_232275_(0.25f).m_232274_()
                .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0407f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 30.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.124f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 30.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.125f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();

        // Same timing as Idle_head_twitch1, but the jump is -45 in the second value instead of 30
        // in the third, giving a different twitch direction.
        Idle_head_twitch2 = AnimationDefinition.Builder.m_232275_(0.25f).m_232274_()
                .m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                        new Keyframe(0.0f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0407f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0417f, KeyframeAnimations.m_253186_(0.0f, -45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.124f, KeyframeAnimations.m_253186_(0.0f, -45.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.125f, KeyframeAnimations.m_253186_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();

        // The torso steps through three held offsets, (3,0,0), (-3,0,3) and (-6,0,-3), each held
        // for about 0.04 seconds with 0.001-second jumps between them, then returns to zero at
        // 0.1667. Its target and keyframe helper differ from those of the other three channels.
        Idle_body_twitch = AnimationDefinition.Builder.m_232275_(0.25f).m_232274_()
                .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                        new Keyframe(0.0f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0407f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0417f, KeyframeAnimations.m_253126_(3.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0823f, KeyframeAnimations.m_253126_(3.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.0833f, KeyframeAnimations.m_253126_(-3.0f, 0.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.124f, KeyframeAnimations.m_253126_(-3.0f, 0.0f, 3.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.125f, KeyframeAnimations.m_253126_(-6.0f, 0.0f, -3.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.1657f, KeyframeAnimations.m_253126_(-6.0f, 0.0f, -3.0f), AnimationChannel.Interpolations.f_232229_),
                        new Keyframe(0.1667f, KeyframeAnimations.m_253126_(0.0f, 0.0f, 0.0f), AnimationChannel.Interpolations.f_232229_)))
                .m_232282_();
    }
}
