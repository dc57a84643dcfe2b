package com.example.thestalker;

import static org.junit.jupiter.api.Assertions.*;

import com.example.thestalker.client.*;
import com.example.thestalker.entities.*;
import com.example.thestalker.entities.client.*;
import com.example.thestalker.entities.custom.*;
import com.example.thestalker.events.*;
import com.mojang.blaze3d.vertex.*;
import example.Main;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class StalkerTest {
    ServerPlayer player;
    ServerLevel level;

    @BeforeEach
    void world() throws Exception {
        Main.start();
        player = Main.player;
        level = (ServerLevel) player.m_9236_();
        // The overlay counter is static, so it would survive from one test to the next unless it
        // is zeroed here.
        StalkerOverlayRenderer.jumpscareTicksActive = 0;
    }

    /**
     * Builds a stalker through the registered type's factory at x 0.5, height 64 and the given z,
     * with zero rotations. Only a ServerLevel gets m_7967_ called with it, so a stalker made for
     * another level changes only when a test ticks it directly.
     */
    StalkerEntity stalker(Level in, double z) {
        StalkerEntity stalker = TheStalker.STALKER.get().m_20615_(in);
        stalker.m_7678_(0.5, 64, z, 0, 0);
        if (in instanceof ServerLevel server) server.m_7967_(stalker);
        return stalker;
    }

    /**
     * Runs only this entity's m_8119_, so the player and any other mobs stay as they are.
     */
    void tick(Entity entity, int ticks) { for (int i = 0; i < ticks; i++) entity.m_8119_(); }
    /**
     * Square root of m_20280_ against the player, so the tests can compare it with block counts
     * such as 45 and 75.
     */
    double distance(Entity entity) { return Math.sqrt(entity.m_20280_(player)); }
    /**
     * Searches the whole log so far. Only huntEndsInTheJumpscareOverlay clears it here, so an
     * earlier match in the same test still counts.
     */
    boolean logged(String text) { return Main.LOG.stream().anyMatch(line -> line.contains(text)); }

    @Test
    void spawnsOneStalker45BlocksAway() {
        // The Level.f_46430_ entry is removed from the server's map before ticking, so the loop
        // ticks only the levels that remain.
        Main.server.levels.remove(Level.f_46430_);
        List<? extends StalkerEntity> found = List.of();
        // Ticks the server up to 300 times and queries the level after each tick until a stalker
        // is found. If none appears in that window, found.get(0) below throws.
        for (int i = 0; i < 300 && found.isEmpty(); i++, found = level.m_143280_(MobEntities.STALKER.get(), e -> true)) Main.tick();
        StalkerEntity stalker = found.get(0);
        // Accepts any distance from 43.5 to 46.5.
        assertEquals(45, distance(stalker), 1.5);
        assertTrue(stalker.m_20186_() == 64 && stalker.m_21223_() == 1024 && stalker.m_21133_(Attributes.f_22281_) == 20);
        level.entities.remove(stalker);
        // Integer division makes i / 100 equal 0 until i reaches 100. So the count must be 0 after
        // each of the first 99 ticks and exactly 1 after the 100th: a single replacement appears
        // on that tick.
        for (int i = 0; i < 100; i++, assertEquals(i / 100, level.m_143280_(MobEntities.STALKER.get(), e -> true).size())) Main.tick();
    }

    @Test
    void noSpawnWithoutPlayerOrWithOneInTheNether() {
        // The player is cleared along with everything else, so populate must add nothing when no
        // player is present.
        level.entities.clear();
        StalkerWorldManager.populateUniqueMobs(level);
        assertTrue(level.entities.isEmpty());
        level.m_7967_(player);
        // The helper also adds this stalker to the Level.f_46429_ level, because that level is a
        // ServerLevel.
        stalker(Main.server.m_129880_(Level.f_46429_), 0);
        StalkerWorldManager.populateUniqueMobs(level);
        // A size of 1 means only the player is present: with a stalker already in the other level,
        // populate must spawn none here.
        assertEquals(1, level.entities.size());
    }

    @Test
    void vanishesUnlessSummonedThenReturns75BlocksAway() {
        var stalker = stalker(level, 100);
        // A COMMAND spawn must leave the stalker visible. The same entity then gets a NATURAL
        // call, so the second call runs on an already finalized stalker.
        stalker.m_6518_(level, null, MobSpawnType.COMMAND, null, null);
        assertFalse(stalker.isStalkerInvisible());
        stalker.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
        // Within these 6000 solo ticks the stalker must vanish, and the single tick after them
        // must bring it back at height 64, 75 blocks away give or take 1.5.
        tick(stalker, 6000);
        assertTrue(stalker.isStalkerInvisible() && stalker.m_20145_());
        tick(stalker, 1);
        assertFalse(stalker.isStalkerInvisible() || stalker.m_20145_() || stalker.m_20186_() != 64);
        assertEquals(75, distance(stalker), 1.5);
    }

    @Test
    void stalksSurvivalPlayers() {
        var stalker = stalker(level, 60.5);
        player.creative = true;
        tick(stalker, 1);
        // A creative player gives no target after a tick, and the next block checks the same for a
        // spectator.
        assertNull(stalker.m_5448_());
        player.creative = false;
        player.spectator = true;
        tick(stalker, 1);
        assertNull(stalker.m_5448_());
        player.spectator = false;
        // Each case expects the distance to change by speed times 0.3: 0.65 gives +0.195, -0.75
        // gives -0.225 and -1.1 gives -0.33. The 1e-6 tolerance requires that exact step.
        double[] speeds = {0.65, -0.75, -1.1};
        for (int i = 0; i < 3; i++) {
            // The only change before the second case is the player's m_146922_ set to 180.
            if (i == 1) player.m_146922_(180);
            // For the third case the stalker moves to z 40.5, and the player's value from the
            // second case remains 180.
            if (i == 2) stalker.m_6021_(0.5, 64, 40.5);
            double before = distance(stalker);
            tick(stalker, 1);
            assertEquals(before + speeds[i] * 0.3, distance(stalker), 1e-6);
        }
    }

    @Test
    void strikesWaitsAndVanishesOnAKill() {
        // After 20 solo ticks health must read 20 of the 40 set here. The 21st tick must leave
        // m_6084_ false and the stalker vanished.
        player.m_21153_(40);
        var stalker = stalker(level, 2.5);
        tick(stalker, 20);
        assertEquals(20, player.m_21223_());
        tick(stalker, 1);
        assertTrue(!player.m_6084_() && stalker.isStalkerInvisible());
    }

    @Test
    void huntsUntilTheTargetTurnsCreativeAndScaresEarlyWithinReach() {
        var stalker = stalker(level, 10.5);
        tick(stalker, 1);
        assertTrue(logged("reads: The stalker has begun hunting you!") && player.m_21023_(MobEffects.f_19610_));
        player.creative = true;
        tick(stalker, 1);
        assertFalse(stalker.isHunting);
        player.creative = false;
        tick(stalker, 1);
        stalker.m_6021_(0.5, 64, 2.5);
        // With huntingTicks forced to 41 and the stalker 2.5 blocks out, one tick must not yet log
        // a client sound and a second tick must. The log is cumulative, so the false check also
        // proves no sound was logged earlier.
        stalker.huntingTicks = 41;
        tick(stalker, 1);
        assertFalse(logged("client sound"));
        tick(stalker, 1);
        assertTrue(logged("client sound"));
    }

    @Test
    void huntEndsInTheJumpscareOverlay() {
        var stalker = stalker(level, 24.5);
        int ticks = 0;
        // Counts whole-server ticks until the first client sound. Starting from 24.5 blocks, it
        // must take exactly 200.
        for (; ticks < 300 && !logged("client sound"); ticks++) Main.tick();
        assertEquals(200, ticks);
        assertEquals(1.9, stalker.m_20189_(), 1e-6);
        // By then the blindness must be gone, and the overlay must have logged a draw at scale 2.5
        // and a camera yaw.
        assertTrue(!player.m_21023_(MobEffects.f_19610_) && logged("drawn at scale 2.5") && logged("camera yaw"));
        // The stalker stays visible for 10 more solo ticks, then vanishes and drops its target on
        // the 11th.
        tick(stalker, 10);
        assertFalse(stalker.isStalkerInvisible());
        tick(stalker, 1);
        assertTrue(stalker.isStalkerInvisible() && stalker.m_5448_() == null);
        for (int i = 0; i < 28; i++) Main.tick();
        // The log is cleared after 28 more server ticks, so only the next tick's output is
        // checked. That 29th tick must log no overlay draw and no camera change.
        Main.LOG.clear();
        Main.tick();
        assertFalse(logged("drawn") || logged("camera"));
    }

    @Test
    void rendererDrawsEyesUnlessVanished() {
        var stalker = stalker(level, 5);
        Minecraft mc = Minecraft.m_91087_();
        for (boolean vanished : new boolean[]{false, true}) {
            stalker.setStalkerInvisible(vanished);
            mc.m_91290_().m_114384_(stalker, 0, 0, 0, 0, 0, new PoseStack(), mc.m_91269_().m_110104_(), 0);
            String drawn = Main.LOG.get(Main.LOG.size() - 1);
            assertTrue(drawn.contains("scale 1.0") && drawn.contains("entity/stalker.png"));
            // The eyes texture must be requested only while the stalker is visible; the body
            // texture is requested in both cases.
            assertEquals(!vanished, drawn.contains("entity/stalker_eyes.png"));
        }
    }

    @Test
    void animationsFollowTheStalker() {
        Minecraft mc = Minecraft.m_91087_();
        // Bakes the model from the dispatcher's layer map, the same suppliers the renderer uses.
        var model = new StalkerModel<>(new EntityRendererProvider.Context(mc.m_91290_().layers).m_174023_(StalkerModelLayer.STALKER_MODEL_LAYER));
        ModelPart root = model.m_142109_(), head = root.m_171324_("head");
        var client = stalker(mc.f_91073_, 5);
        for (boolean vanished : new boolean[]{false, true}) {
            client.setStalkerInvisible(vanished);
            // Each pass moves the client stalker one block further along z before ticking it. The
            // left_leg part's f_104203_ must then be 0 only while the stalker is vanished.
            client.m_6034_(0.5, 64, client.m_20189_() + 1);
            tick(client, 1);
            model.m_6973_(client, 0, 0, client.f_19797_, 0, 0);
            assertEquals(vanished, root.m_171324_("left_leg").f_104203_ == 0);
        }
        var server = stalker(level, 100);
        tick(server, 100);
        int twitch = server.getActiveTwitchId();
        server.twitchAnimationState.m_216982_(server.f_19797_);
        model.m_6973_(server, 0, 0, server.f_19797_ + 1, 0, 0);
        // For id 3 the torso's f_104200_ must be nonzero. Any other id is multiplied into the
        // head's rotation sum, so an id of 0 would also fail this check.
        assertNotEquals(0, twitch == 3 ? root.m_171324_("torso").f_104200_ : twitch * (head.f_104205_ + head.f_104204_));
        tick(server, 5);
        // Five ticks later the active twitch id must be back to 0.
        assertEquals(0, server.getActiveTwitchId());
    }

    @Test
    void worldDataIsOneAndSaves() {
        var data = StalkerWorldData.get(Main.server.m_129880_(Level.f_46429_));
        // Fetching the data through two different levels must give the very same object.
        assertSame(data, StalkerWorldData.get(level));
        data.setStalkerExists(true);
        assertTrue(data.m_77764_() && StalkerWorldData.load(data.m_7176_(new CompoundTag())).doesStalkerExist());
    }
}
