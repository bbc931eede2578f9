// Stand-in.
package net.minecraft.core;

import java.util.*;

public interface HolderLookup {
    interface RegistryLookup<T> extends HolderGetter<T> {
    }

    record Provider(List<Registry<?>> registries) {
        /**
         * A missing registry throws NoSuchElementException here; the game throws
         * IllegalStateException.
         */
        @SuppressWarnings("unchecked")
        public <T> Registry<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<? extends T>> key) {
            return (Registry<T>) registries.stream().filter(registry -> registry.key().equals(key)).findFirst().orElseThrow();
        }

        public Provider with(Registry<?> registry) {
            List<Registry<?>> all = new ArrayList<>(registries);
            all.add(registry);
            return new Provider(all);
        }
    }
}
