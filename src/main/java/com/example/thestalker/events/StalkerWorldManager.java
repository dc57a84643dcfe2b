/*
 * Periodically checks, on level ticks, each mob type listed in UNIQUE_MOBS and spawns one near a
 * randomly chosen player when none is counted in any of the server's levels. onLevelTick filters
 * events and counts them, then calls populateUniqueMobs on every 100th event that passes the
 * filters. The static counter makes this cadence depend on how many events pass those filters.
 */
package com.example.thestalker.events;

import com.example.thestalker.entities.MobEntities;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_stalker", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StalkerWorldManager {
    /**
     * Shared by all calls; reset to zero when it reaches 100, so it stays between 0 and 99 between
     * checks.
     */
    private static int checkCooldown = 0;

    // A new one of each is spawned whenever none is alive anywhere on the server
    public static final Supplier<EntityType<? extends Mob>>[] UNIQUE_MOBS = new Supplier[]{
            MobEntities.STALKER
    };

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase continues, so each tick counts once rather than twice.
        if (event.level.m_5776_() || event.phase != TickEvent.Phase.END) return;

        ServerLevel level = (ServerLevel) event.level;

        // Manager belongs to the Overworld, but scans the whole server
        if (level.m_46472_() != Level.f_46428_) return;

        // Only events that passed both filters above get this far, so all 100 counted ticks come
        // from that one level.
        checkCooldown++;
        if (checkCooldown < 100) return; // Check every 100 ticks (5 seconds)
        checkCooldown = 0;

        populateUniqueMobs(level);
    }

    public static void populateUniqueMobs(ServerLevel level) {
        // An empty player list returns early, since a target player is picked from it below.
        if (level.m_6907_().isEmpty()) return;

        for (Supplier<EntityType<? extends Mob>> mobSupplier : UNIQUE_MOBS) {
            EntityType<? extends Mob> type = mobSupplier.get();

            long existingCount = 0;
            // Counts across every level the server returns here, not only this one, so a live mob
            // anywhere blocks a new spawn.
            for (ServerLevel loadedLevel : level.m_7654_().m_129785_()) {
                existingCount += loadedLevel.m_143280_(type, (e) -> e.m_6084_()).size();
            }

            if (existingCount == 0) {
                ServerPlayer targetPlayer = level.m_6907_().get(level.m_213780_().m_188503_(level.m_6907_().size()));

                // The random angle places the spawn 45 blocks from the player; for example, angle
                // 0 gives player x plus 45 and the same z, with the int cast truncating toward
                // zero.
                double angle = level.m_213780_().m_188500_() * Math.PI * 2.0;
                int targetX = (int) (targetPlayer.m_20185_() + Math.cos(angle) * 45.0D);
                int targetZ = (int) (targetPlayer.m_20189_() + Math.sin(angle) * 45.0D);
                int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, targetX, targetZ);

                // A null result skips this type until the next check.
                Mob mob = type.m_20615_(level);
                if (mob != null) {
                    // Adding 0.5 puts the mob in the middle of the truncated block column.
                    mob.m_7678_(targetX + 0.5D, y, targetZ + 0.5D, 0.0F, 0.0F);
                    level.m_7967_(mob);
                }
            }
        }
    }
}
