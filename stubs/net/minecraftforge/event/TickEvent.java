// Game stand-in.
package net.minecraftforge.event;

import net.minecraft.world.level.*;

public class TickEvent {
    /**
     * There are no side or type fields, unlike Forge's tick events.
     */
    public final Phase phase;
    protected TickEvent(Phase phase) { this.phase = phase; }
    public enum Phase { START, END }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        public LevelTickEvent(Phase phase, Level level) { super(phase); this.level = level; }
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
