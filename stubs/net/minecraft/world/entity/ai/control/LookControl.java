// Game stand-in.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public record LookControl(Mob mob) {
    public void m_24960_(Entity entity, float maxYRotStep, float maxXRotStep) {
        // The head turns at once, and both step limits and pitch are ignored, unlike the game.
        mob.m_5616_((float) Math.toDegrees(Math.atan2(entity.m_20189_() - mob.m_20189_(), entity.m_20185_() - mob.m_20185_())) - 90.0F);
    }
}
