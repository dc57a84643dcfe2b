// The example: plays the game around the mod (Forge's loading, a small server and client) and prints its log.
package example;

import com.mojang.blaze3d.vertex.*;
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
    // what a player would notice
    public static final List<String> LOG = new ArrayList<>();
    public static MinecraftServer server;
    public static ServerPlayer player;
    private static boolean loaded;
    public static void log(String line) { LOG.add(line); }

    // Forge's part, once
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = new EventBus();
        Path classes = Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(file).toString().replace(".class", "").replace('/', '.');
                found.add(Class.forName(name, false, Main.class.getClassLoader()));
            }
        }
        Class<?> mod = found.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modid = mod.getAnnotation(Mod.class).value();
        for (Class<?> c : found) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modid)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
        EntityRenderDispatcher renderers = Minecraft.m_91087_().m_91290_();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(renderers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
    }

    // a new world: the server, one survival player, the client
    public static void start() throws Exception {
        load();
        LOG.clear();
        server = new MinecraftServer(1);
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        player = new ServerPlayer(overworld);
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        overworld.m_7967_(player);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(overworld);
        mc.f_91075_ = mc.f_91074_ = new LocalPlayer(mc.f_91073_);
    }

    public static void tick() {
        IEventBus forge = MinecraftForge.EVENT_BUS;
        for (ServerLevel level : server.m_129785_()) {
            for (Entity entity : List.copyOf(level.entities)) entity.m_8119_();
            // Both phases fire after the entities have ticked, whereas Forge fires START before
            // the level ticks and END after it.
            for (TickEvent.Phase phase : TickEvent.Phase.values()) forge.post(new TickEvent.LevelTickEvent(phase, level));
        }
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
        for (TickEvent.Phase phase : TickEvent.Phase.values()) forge.post(new TickEvent.ClientTickEvent(phase));
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0, player.m_146908_(), player.m_146909_());
        forge.post(angles);
        if (angles.getYaw() != player.m_146908_() || angles.getPitch() != player.m_146909_()) log("camera yaw " + angles.getYaw() + " pitch " + angles.getPitch());
        forge.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), new Camera(mc.f_91075_.m_20182_()), 0));
    }

    public static void main(String[] args) throws Exception {
        start();
        for (int tick = 1, printed = 0; tick <= Integer.parseInt(args[0]); tick++) {
            tick();
            for (; printed < LOG.size(); printed++) System.out.println("tick " + tick + ": " + LOG.get(printed));
        }
    }
}
