/*
 * Defines a hostile mob that alternates between a hidden cooldown and a visible phase. Two synced
 * values, a vanished flag and a twitch id, are written by the server tick and read by the client
 * tick to drive animation states. StalkerStealthGoal runs the visible phase and reads and writes
 * the public hunting fields directly. resetCooldown hides the mob and starts a countdown, and when
 * it ends the server tick places the mob 75 blocks from a random player. A byte entity event
 * carries the jumpscare to clients, where it triggers StalkerOverlayRenderer.
 */
package com.example.thestalker.entities.custom;

import com.example.thestalker.client.StalkerOverlayRenderer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

import org.jetbrains.annotations.Nullable;

public class StalkerEntity extends Monster {

    // Define les données synchro entre serveur/client
    private static final EntityDataAccessor<Boolean> IS_COOLDOWN_VANISHED =
            SynchedEntityData.m_135353_(StalkerEntity.class, EntityDataSerializers.f_135035_);

    // Sert à choisir quelle animation de spasme jouer (0 = aucune)
    private static final EntityDataAccessor<Integer> TWITCH_ID =
            SynchedEntityData.m_135353_(StalkerEntity.class, EntityDataSerializers.f_135028_);

    // Événement envoyé aux clients pour afficher le jumpscare
    public static final byte JUMPSCARE_EVENT = 66;

    /**
     * Client-side animation states, started and stopped by handleClientAnimations using the
     * entity's tick count.
     */
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState twitchAnimationState = new AnimationState();
    public final AnimationState shiverAnimationState = new AnimationState();

    /**
     * Counts down once per visible server tick. When it reaches 0 a twitch is picked and the timer
     * goes back to 100; when it later hits 95 the twitch is cleared.
     */
    private int twitchTimer = 100;
    /**
     * Server-side countdown used only while the mob is hidden. resetCooldown sets it to 6000, and
     * the mob reappears on the tick after it reaches 0, provided the level has at least one
     * player.
     */
    private int vanishCooldownTicks = 0;

    // TIMER CHASSE : On mesure le temps de poursuite
    public int huntingTicks = 0;
    /**
     * Shared with StalkerStealthGoal, which decrements huntingTicks on each hunting tick;
     * startHunting reloads it from maxHuntTicks.
     */
    public boolean isHunting = false;
    public int maxHuntTicks = 200;

    public StalkerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // The stealth goal at priority 1 runs ahead of the stroll (3) and look (4) goals in the
        // same list. The target filter below skips players for which m_7500_ or m_5833_ is true.
        this.f_21345_.m_25352_(1, new StalkerStealthGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                entity -> entity instanceof Player p && !p.m_7500_() && !p.m_5833_()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 2000.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 256.0D)
                .m_22268_(Attributes.f_22281_, 20.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The mob starts visible with no twitch until m_6518_ or resetCooldown changes the flag.
        this.f_19804_.m_135372_(IS_COOLDOWN_VANISHED, false);
        this.f_19804_.m_135372_(TWITCH_ID, 0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // m_5776_() picks the branch. Client instances only animate, while server instances own
        // the cooldown and twitch timing; the synced values written on the server feed the client
        // branch.
        if (this.m_9236_().m_5776_()) {
            handleClientAnimations();
        } else {
            handleServerLogic();
        }
    }

    private void handleServerLogic() {
        if (isStalkerInvisible()) {
            // While the mob is hidden, twitchTimer is left untouched.
            if (vanishCooldownTicks > 0) {
                vanishCooldownTicks--;
            } else if (!this.m_9236_().m_6907_().isEmpty()) {
                Player target = this.m_9236_().m_6907_().get(this.f_19796_.m_188503_(this.m_9236_().m_6907_().size()));
                double angle = this.f_19796_.m_188500_() * Math.PI * 2;
                // Worked example: angle 0 with the target at x=10, z=20 gives x=85, z=20. The int
                // cast truncates toward zero, and the +0.5 below centres the mob on that block
                // column at the heightmap top.
                int x = (int)(target.m_20185_() + Math.cos(angle) * 75.0);
                int z = (int)(target.m_20189_() + Math.sin(angle) * 75.0);
                int y = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
                this.m_6021_(x + 0.5, y, z + 0.5);
                setStalkerInvisible(false);
            }
        } else if (--twitchTimer <= 0) {
            // The 1 offset keeps the id away from 0, which means no twitch; the client only tests
            // for a positive id.
            this.f_19804_.m_135381_(TWITCH_ID, 1 + this.f_19796_.m_188503_(3));
            twitchTimer = 100;
        } else if (twitchTimer == 95) { // le spasme (0.25 s) est fini
            this.f_19804_.m_135381_(TWITCH_ID, 0);
        }
    }

    @Override
    public void m_7822_(byte id) {
        // The byte sent by StalkerStealthGoal arrives here. Any other id goes to super so built-in
        // entity events still work.
        if (id == JUMPSCARE_EVENT) {
            StalkerOverlayRenderer.triggerJumpscare();
        } else {
            super.m_7822_(id);
        }
    }

    private void handleClientAnimations() {
        // While hidden, all three states are stopped, so each starts fresh from the tick count
        // once the mob is visible again.
        if (isStalkerInvisible()) {
            this.walkAnimationState.m_216973_();
            this.twitchAnimationState.m_216973_();
            this.shiverAnimationState.m_216973_();
            return;
        }

        if (this.f_267362_.m_267780_()) {
            this.walkAnimationState.m_216982_(this.f_19797_);
        } else {
            this.walkAnimationState.m_216973_();
        }

        if (this.getActiveTwitchId() > 0) {
            this.twitchAnimationState.m_216982_(this.f_19797_);
        } else {
            this.twitchAnimationState.m_216973_();
        }
    }

    public int getActiveTwitchId() { return this.f_19804_.m_135370_(TWITCH_ID); }
    public boolean isStalkerInvisible() { return this.f_19804_.m_135370_(IS_COOLDOWN_VANISHED); }

    /**
     * Keeps the synced flag and m_6842_ in step. The goal and the server tick read only the flag.
     */
    public void setStalkerInvisible(boolean invisible) {
        this.f_19804_.m_135381_(IS_COOLDOWN_VANISHED, invisible);
        this.m_6842_(invisible);
    }

    /**
     * Hides the mob and starts the 6000-tick countdown read by handleServerLogic. It is called on
     * natural spawns and by StalkerStealthGoal.teleportAwayAndVanish.
     */
    public void resetCooldown() {
        setStalkerInvisible(true);
        this.vanishCooldownTicks = 6000;
    }

    public void startHunting() {
        // The goal counts huntingTicks down from 200 by default. Messages go out only on the
        // server: to the current target if it is a player, otherwise to the nearest player within
        // 64 blocks, if there is one.
        this.huntingTicks = maxHuntTicks;
        this.isHunting = true;

        if (!this.m_9236_().m_5776_()) {
            if (this.m_5448_() instanceof Player player) {
                player.m_213846_(Component.m_237113_("The stalker has begun hunting you!"));
            } else {
                Player p = this.m_9236_().m_45930_(this, 64.0);
                if (p != null) p.m_213846_(Component.m_237113_("You feel a dark presence hunting..."));
            }
        }
    }

    public void stopHunting() {
        this.huntingTicks = 0;
        this.isHunting = false;
    }

    // --- GESTION DES VICTIMES DU STALKER ---
    @Override
    public boolean m_214076_(ServerLevel level, LivingEntity target) {
        // A player target here ends the hunt at once; super's result is returned unchanged.
        boolean result = super.m_214076_(level, target);
        // Si le Stalker tue un joueur, on arrête la chasse immédiatement
        if (target instanceof Player) {
            this.stopHunting();
        }
        return result;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // A fixed 0.5 by 3.0 box, whatever the pose.
        return EntityDimensions.m_20395_(0.5F, 3.0F);
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.95F;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {
        SpawnGroupData data = super.m_6518_(level, difficulty, spawnType, spawnGroupData, tag);
        // Command and spawn-egg spawns appear at once. Every other spawn type starts hidden with
        // the full countdown, so the mob first shows up 75 blocks from a random player.
        if (spawnType == MobSpawnType.COMMAND || spawnType == MobSpawnType.SPAWN_EGG) {
            setStalkerInvisible(false);
        } else {
            resetCooldown();
        }
        return data;
    }
}
