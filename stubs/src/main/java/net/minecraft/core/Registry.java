// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A repeated id silently replaces the earlier entry here, whereas the game's registry rejects
     * duplicate keys.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.entries.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Collection<Holder.Reference<T>> holders() { return entries.values(); }

    public T get(ResourceLocation id) { return get(ResourceKey.create(key, id)).map(Holder::value).orElse(null); }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.location())); }

    public ResourceLocation getKey(T value) {
        return holders().stream().filter(holder -> holder.value() == value).findFirst().map(holder -> holder.key().location()).orElse(null);
    }
}
