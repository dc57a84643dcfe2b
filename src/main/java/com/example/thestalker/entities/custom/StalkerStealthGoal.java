/*
 * Drives the stalker's visible phase as one AI goal: it picks a player, follows them, strikes at
 * close range, and runs a timed hunt that ends in a jumpscare. Beyond 50 blocks the stalker backs
 * off when playerLook points toward it and otherwise walks in. Within 25 blocks it starts a hunt,
 * which blinds the player and escalates sounds as huntingTicks falls. When the hunt runs out, or
 * the stalker catches up late in it, the stalker is placed in front of the player, frozen briefly,
 * then hidden through resetCooldown. Hiding it ends the goal, since both the start and continue
 * checks refuse while it is invisible.
 */
package com.example.thestalker.entities.custom;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class StalkerStealthGoal extends Goal {
    private final StalkerEntity stalker;
    private Player targetPlayer;

    /**
     * Ticks left before the next strike. It is set to 20 after a hit and held at 40 throughout the
     * jumpscare.
     */
    private int attackCooldown = 0;
    private int jumpScareTicks = 0;
    private boolean isJumpScaring = false;
    /**
     * The freeze ends on the first tick where jumpScareTicks exceeds this value, so it lasts 11
     * ticks at 10.
     */
    private int maxJumpScareTicks = 10;

    public StalkerStealthGoal(StalkerEntity stalker) {
        this.stalker = stalker;
        // Claiming MOVE and LOOK keeps other goals that need them from running alongside this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (stalker.isStalkerInvisible()) return false;

        // An existing eligible player target is kept. Otherwise, the nearest eligible player
        // within 256 blocks becomes both the stalker's target and this goal's target.
        LivingEntity target = stalker.m_5448_();
        if (target instanceof Player player && !player.m_7500_() && !player.m_5833_()) {
            this.targetPlayer = player;
            return true;
        }

        Player nearest = stalker.m_9236_().m_45930_(stalker, 256.0);
        if (nearest != null && !nearest.m_7500_() && !nearest.m_5833_()) {
            stalker.m_6710_(nearest);
            this.targetPlayer = nearest;
            return true;
        }
        return false;
    }

    @Override
    public void m_8037_() {
        if (stalker.isStalkerInvisible()) return;

        // --- L'EFFET "JUMPSCARE" ---
        if (isJumpScaring) {
            // While frozen, navigation is stopped and the body is turned to the player's yaw plus
            // 180 on every tick, so it keeps facing the player even if they turn.
            jumpScareTicks++;
            stalker.m_21573_().m_26573_();

            // On bloque les attaques pendant le gel
            attackCooldown = 40;

            // Force la tête à fixer le joueur
            float playerYaw = targetPlayer.m_146908_();
            stalker.m_21563_().m_24960_(targetPlayer, 360.0F, 360.0F);
            stalker.m_146922_(playerYaw + 180.0F);
            stalker.m_5616_(playerYaw + 180.0F);

            // Une fois le gel terminé, le stalker disparaît
            if (jumpScareTicks > maxJumpScareTicks) {
                stopJumpScare();
            }
            // Returning here skips the cooldown, distance and hunt logic for the whole freeze.
            return;
        }

        if (attackCooldown > 0) attackCooldown--;

        double distanceSqr = stalker.m_20280_(targetPlayer);
        double distance = Math.sqrt(distanceSqr);

        stalker.m_21563_().m_24960_(targetPlayer, 360.0F, 360.0F);
        stalker.m_146922_(stalker.m_6080_());

        // --- LOGIQUE DE POURSUITE ET DE FRAPPE ---
        if (distance <= 2.5 && !stalker.isHunting) {
            stalker.m_21573_().m_26573_();
            // A target more than 3 blocks above or below cannot be struck; instead, the sound
            // plays whenever the stalker's age is a multiple of 20.
            double heightDiff = Math.abs(stalker.m_20186_() - targetPlayer.m_20186_());
            if (heightDiff <= 3.0) {
                if (attackCooldown <= 0) executeAttack();
            } else if (stalker.f_19797_ % 20 == 0) {
                stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_215774_, SoundSource.HOSTILE, 1.0f, 0.5f);
            }
            return;
        }

        // This check comes after the 2.5 branch has returned, so a hunt starts at any distance
        // from 2.5 up to 25 blocks.
        if (distance < 25.0 && !stalker.isHunting) stalker.startHunting();

        if (stalker.isHunting) {
            if (targetPlayer.m_7500_() || targetPlayer.m_5833_()) {
                stalker.stopHunting();
                return;
            }

            // Reapplied every tick with a 40-tick duration, so the blindness never lapses during a
            // hunt.
            targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 2, false, false, false));
            stalker.huntingTicks--;
            playClimaxSounds();

            // Starting from 200, the stalker only chases at speed 1.75 during the last 40 ticks,
            // from 40 down to 1.
            if (stalker.huntingTicks <= 40 && stalker.huntingTicks > 0) {
                stalker.m_21573_().m_5624_(targetPlayer, 1.75D);
            }

            // --- TRIGGER DU JUMPSCARE ---
            if (stalker.huntingTicks <= 0 || (stalker.huntingTicks < 40 && distanceSqr <= 6.25)) {
                startJumpscareSequence();
                return;
            }
        }

        // LOGIQUE D'APPROCHE
        if (!stalker.isHunting) {
            if (distance > 50.0) {
                Vec3 playerLook = targetPlayer.m_20252_(1.0F).m_82541_();
                Vec3 stalkerDir = stalker.m_20182_().m_82546_(targetPlayer.m_20182_()).m_82541_();
                // If both vectors are unit length, a dot product above 0.75 means they are under
                // about 41 degrees apart. In that case the stalker retreats 8 blocks further along
                // the line from the player; otherwise it walks in at 0.75. Between 25 and 50
                // blocks it approaches at 1.1.
                if (playerLook.m_82526_(stalkerDir) > 0.75) {
                    Vec3 runPos = stalker.m_20182_().m_82549_(stalkerDir.m_82490_(8.0));
                    stalker.m_21573_().m_26519_(runPos.f_82479_, runPos.f_82480_, runPos.f_82481_, 0.65D);
                } else {
                    stalker.m_21573_().m_5624_(targetPlayer, 0.75D);
                }
            } else {
                stalker.m_21573_().m_5624_(targetPlayer, 1.1D);
            }
        }
    }

    // Fonction qui "fige" le stalker devant le visage du joueur
    private void startJumpscareSequence() {
        // Stopping the hunt first keeps later ticks from decrementing it or triggering again
        // during the freeze.
        stalker.stopHunting(); // ON ARRÊTE LE CHRONO ET L'EFFET DE CHASSE

        stalker.m_21573_().m_26573_();
        attackCooldown = 40;

        // On retire la cécité manuellement pour bien voir le jumpscare
        targetPlayer.m_21195_(MobEffects.f_19610_);

        float playerYaw = targetPlayer.m_146908_();
        // Places the stalker 1.4 blocks along the player's yaw, using the convention that yaw 0
        // faces +Z. At yaw 0, tx equals the player's x and tz is z + 1.4; at yaw 90, tx is x - 1.4
        // and tz is z.
        double distance = -1.4;
        double rad = Math.toRadians(playerYaw);
        double tx = targetPlayer.m_20185_() + distance * Math.sin(rad);
        double tz = targetPlayer.m_20189_() + distance * -Math.cos(rad);
        double ty = targetPlayer.m_20186_();

        stalker.m_6021_(tx, ty, tz);
        stalker.m_21563_().m_24960_(targetPlayer, 360.0F, 360.0F);
        stalker.m_146922_(playerYaw + 180.0F);
        stalker.m_5616_(playerYaw + 180.0F);

        stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.2F, 0.4F);
        stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 1.5F, 0.3F);
        // StalkerEntity.m_7822_ handles this byte by triggering the overlay.
        stalker.m_9236_().m_7605_(stalker, StalkerEntity.JUMPSCARE_EVENT);

        isJumpScaring = true;
        jumpScareTicks = 0;
    }

    // Fonction qui termine le jumpscare une fois le temps de pause écoulé
    private void stopJumpScare() {
        isJumpScaring = false;
        jumpScareTicks = 0;

        // Déclenche la disparition du stalker
        teleportAwayAndVanish();

        // On s'assure que le joueur n'a plus l'effet de cécité par sécurité
        targetPlayer.m_21195_(MobEffects.f_19610_);
        stalker.m_6710_(null);
        targetPlayer = null;
    }

    public void playClimaxSounds() {
        if (stalker.m_9236_().m_5776_()) return;
        // Three bands on huntingTicks. Above 130 a sound plays every 20 ticks, from 130 down to 51
        // every 10, and from 49 down to 0 every 5, louder and higher, with a second sound at 45,
        // 30, 15 and 0. Starting from 200, the first band fires at 180, 160 and 140.
        if (stalker.huntingTicks > 130 && stalker.huntingTicks % 20 == 0) {
            stalker.m_9236_().m_5594_(null, targetPlayer.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 0.6F, 0.8F);
        } else if (stalker.huntingTicks <= 130 && stalker.huntingTicks > 50 && stalker.huntingTicks % 10 == 0) {
            stalker.m_9236_().m_5594_(null, targetPlayer.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 1.0F, 1.0F);
        } else if (stalker.huntingTicks < 50 && stalker.huntingTicks >= 0 && stalker.huntingTicks % 5 == 0) {
            stalker.m_9236_().m_5594_(null, targetPlayer.m_20183_(), SoundEvents.f_215762_, SoundSource.HOSTILE, 1.2F, 1.3F);
            if (stalker.huntingTicks % 15 == 0) {
                stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_11822_, SoundSource.HOSTILE, 0.5F, 0.5F);
            }
        }
    }

    private void executeAttack() {
        if (targetPlayer == null || stalker.m_9236_().m_5776_()) return;
        stalker.m_6674_(InteractionHand.MAIN_HAND);
        boolean hit = stalker.m_7327_(targetPlayer);
        if (hit) {
            stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_12228_, SoundSource.HOSTILE, 1.0f, 0.6f);
            attackCooldown = 20;
            // If the target is no longer alive after the hit, the stalker is sent away and hidden.
            if (!targetPlayer.m_6084_()) {
                teleportAwayAndVanish();
            }
        }
    }

    /**
     * Does not move the stalker itself: it clears the target and path and hides it.
     * handleServerLogic places it again once the cooldown runs out.
     */
    public void teleportAwayAndVanish() {
        if (stalker.m_9236_().m_5776_()) return;
        stalker.m_9236_().m_5594_(null, stalker.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0F, 0.5F);
        stalker.m_6710_(null);
        stalker.m_21573_().m_26573_();
        stalker.resetCooldown();
    }

    @Override
    public void m_8041_() {
        // Resets the hunt, freeze and target so the next start begins clean; attackCooldown
        // carries over.
        targetPlayer = null;
        stalker.stopHunting();
        isJumpScaring = false;
        jumpScareTicks = 0;
        stalker.m_21573_().m_26573_();
        stalker.m_6710_(null);
    }

    @Override
    public boolean m_8045_() {
        if (stalker.isStalkerInvisible()) return false;
        return targetPlayer != null && targetPlayer.m_6084_() && !targetPlayer.m_7500_() && !targetPlayer.m_5833_();
    }
}
