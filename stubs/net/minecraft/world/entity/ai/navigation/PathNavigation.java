// Game stand-in.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.phys.*;

public class PathNavigation {
    private final Mob mob;
    private Vec3 destination;
    private double speed;
    public PathNavigation(Mob mob) { this.mob = mob; }
    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }
    public boolean m_26519_(double x, double y, double z, double speed) { destination = new Vec3(x, y, z); this.speed = speed; return true; }
    public void m_26573_() { destination = null; }

    public void tick() {
        if (destination == null) return;
        Vec3 way = destination.m_82546_(mob.m_20182_());
        double step = speed * mob.m_21133_(Attributes.f_22279_);
        // The mob moves in straight-line steps without pathfinding, unlike the game, and moves
        // here never fail.
        Vec3 to = way.m_82553_() <= step ? destination : mob.m_20182_().m_82549_(way.m_82541_().m_82490_(step));
        mob.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        if (to == destination) destination = null;
    }
}
