// Game stand-in.
package net.minecraft.world.entity;

import example.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final AttributeSupplier attributes;
    private float health;
    private double xo, zo;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(type.attributes, () -> "no attributes registered for " + type);
        health = (float) m_21133_(Attributes.f_22276_);
    }

    public void m_8119_() {
        super.m_8119_();
        f_267362_.speed = (float) Math.hypot(m_20185_() - xo, m_20189_() - zo);
        xo = m_20185_();
        zo = m_20189_();
    }

    protected void m_8097_() {}
    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }
    public float m_21223_() { return health; }
    /**
     * Health is stored without clamping; the game keeps it between 0 and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }
    public boolean m_6084_() { return health > 0; }
    public void m_6674_(InteractionHand hand) {}

    public void hurtBy(LivingEntity attacker, float amount) {
        health -= amount;
        Main.log(this + " hurt for " + amount);
        if (health <= 0) {
            Main.log(this + " died");
            attacker.m_214076_((ServerLevel) m_9236_(), this);
        }
    }

    public final boolean m_7292_(MobEffectInstance effect) {
        // This replaces any held instance and returns true; the game can refuse an effect or merge
        // it with the held one.
        if (effects.put(effect.m_19544_(), effect) == null) Main.log(this + " gains " + effect.m_19544_());
        return true;
    }
    public boolean m_21195_(MobEffect effect) {
        if (effects.remove(effect) == null) return false;
        Main.log(this + " loses " + effect);
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
}
