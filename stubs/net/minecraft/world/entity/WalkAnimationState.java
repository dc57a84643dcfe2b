// Game stand-in.
package net.minecraft.world.entity;

public class WalkAnimationState {
    float speed;
    public boolean m_267780_() { return speed > 1.0E-5F; }
}
