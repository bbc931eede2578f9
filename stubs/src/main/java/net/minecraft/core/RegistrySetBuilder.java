// Stand-in.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.data.worldgen.BootstrapContext;

public class RegistrySetBuilder {
    private final List<Function<HolderLookup.Provider, Registry<?>>> registries = new ArrayList<>();

    public <T> RegistrySetBuilder add(net.minecraft.resources.ResourceKey<? extends Registry<T>> key, Consumer<BootstrapContext<T>> bootstrap) {
        // Each bootstrap looks up only base, so registries added here cannot see one another,
        // unlike in the game.
        registries.add(base -> {
            Registry<T> registry = new Registry<>(key);
            bootstrap.accept(new BootstrapContext<>(registry, base));
            return registry;
        });
        return this;
    }

    public HolderLookup.Provider build(HolderLookup.Provider base) {
        HolderLookup.Provider result = base;
        for (Function<HolderLookup.Provider, Registry<?>> registry : registries) result = result.with(registry.apply(base));
        return result;
    }
}
