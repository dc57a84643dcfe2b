// Stand-in for the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    /**
     * The goal is empty and never picks a target, unlike the game's goal, which sets the nearest
     * one.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {}
}
