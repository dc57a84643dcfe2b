// The example: plays the game's part around the mod. It loads the mod as Forge does, then runs a small server
// (the game's three levels, one survival player) and a client for the number of ticks on its command line,
// printing what a player would notice. Not the game: the classes under net/ and com/mojang/ stand in for it.
package example;

import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Main {
    // what a player would notice, one line each
    public static final List<String> LOG = new ArrayList<>();
    public static final IEventBus MOD_BUS = new EventBus();
    public static MinecraftServer server;
    public static ServerPlayer player;
    private static boolean loaded;

    public static void log(String line) { LOG.add(line); }

    // Forge's part, once: subscribers of the mod's id on the bus they name, the mod's constructor, the setup events
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                found.add(Class.forName(name, false, Main.class.getClassLoader()));
            }
        }
        Class<?> mod = found.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modid = mod.getAnnotation(Mod.class).value();
        for (Class<?> c : found) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modid)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
        }
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
        EntityRenderDispatcher renderers = Minecraft.m_91087_().m_91290_();
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(renderers));
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(renderers));
    }

    // a new world: the server's levels, one survival player in the overworld, and the client showing it
    public static void start(long seed) throws Exception {
        load();
        LOG.clear();
        server = new MinecraftServer(seed);
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        player = new ServerPlayer(overworld);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        overworld.m_7967_(player);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(overworld);
        mc.f_91075_ = mc.f_91074_ = new LocalPlayer(mc.f_91073_);
    }

    public static void tick() {
        for (ServerLevel level : server.m_129785_()) {
            for (Entity entity : List.copyOf(level.entities)) entity.m_8119_();
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(phase, level));
        }
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0, player.m_146908_(), player.m_146909_());
        MinecraftForge.EVENT_BUS.post(angles);
        if (angles.getYaw() != player.m_146908_() || angles.getPitch() != player.m_146909_()) log("camera yaw " + angles.getYaw() + " pitch " + angles.getPitch());
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), new Camera(mc.f_91075_.m_20182_()), 0));
    }

    public static void main(String[] args) throws Exception {
        start(1);
        for (int tick = 1, printed = 0; tick <= Integer.parseInt(args[0]); tick++) {
            tick();
            for (; printed < LOG.size(); printed++) System.out.println("tick " + tick + ": " + LOG.get(printed));
        }
    }
}
