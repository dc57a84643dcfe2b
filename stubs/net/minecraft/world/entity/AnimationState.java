// Game stand-in.
package net.minecraft.world.entity;

public class AnimationState {
    public int startTick = -1;
    public void m_216982_(int tickCount) { if (startTick < 0) startTick = tickCount; }
    public void m_216973_() { startTick = -1; }
}
