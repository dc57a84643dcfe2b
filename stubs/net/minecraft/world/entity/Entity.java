// Game stand-in.
package net.minecraft.world.entity;

import example.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_;
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot, yHeadRot;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19796_ = level.m_213780_();
        m_8097_();
    }

    protected abstract void m_8097_();
    /**
     * This only counts ticks; the game's tick also runs its base updates.
     */
    public void m_8119_() { f_19797_++; }
    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    /**
     * This is always true; in the game an entity stops being alive once removed.
     */
    public boolean m_6084_() { return true; }
    public void m_7822_(byte id) {}
    public boolean m_214076_(ServerLevel level, LivingEntity killed) { return true; }
    public void m_213846_(Component message) { Main.log(this + " reads: " + message); }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public boolean m_20145_() { return invisible; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); Main.log(this + " teleported to " + m_20183_()); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public final Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double m_20280_(Entity other) { Vec3 d = other.m_20182_().m_82546_(m_20182_()); return d.m_82526_(d); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public float m_6080_() { return yHeadRot; }
    /**
     * Both view rotations ignore the partial tick; the game interpolates from the previous tick's
     * rotation.
     */
    public float m_5686_(float partialTick) { return xRot; }
    public float m_5675_(float partialTick) { return yRot; }
    public final Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public EntityDimensions m_6972_(Pose pose) { return type.dimensions; }
    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }
    public final AABB m_20191_() {
        EntityDimensions d = m_6972_(Pose.STANDING);
        return new AABB(x - d.f_20377_ / 2, y, z - d.f_20377_ / 2, x + d.f_20377_ / 2, y + d.f_20378_, z + d.f_20377_ / 2);
    }

    public String toString() { return type.toString(); }
}
