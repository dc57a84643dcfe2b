// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = new EntityType<>(null, 0.6F, 1.8F, new AttributeSupplier.Builder().m_22265_());
    public boolean creative, spectator;
    protected Player(Level level) { super(TYPE, level); }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    /**
     * Fixed text, unlike the game's descriptive entity string.
     */
    public String toString() { return "player"; }
}
