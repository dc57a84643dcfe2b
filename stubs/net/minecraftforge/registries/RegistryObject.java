// Stand-in for the game.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

// resolves by name, whichever register put the entry there
public record RegistryObject<T>(ResourceLocation name, IForgeRegistry<?> registry) implements Supplier<T> {
    public T get() { return (T) Objects.requireNonNull(registry.getValue(name), "Registry Object not present: " + name); }
}
