// Game stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation key = new ResourceLocation(modid, name);
        entries.put(key, supplier);
        return new RegistryObject<>(key, registry);
    }

    /**
     * Every entry is registered at once, not on Forge's later registry event.
     */
    public void register(IEventBus modBus) { entries.forEach((key, supplier) -> registry.register(key, supplier.get())); }
}
