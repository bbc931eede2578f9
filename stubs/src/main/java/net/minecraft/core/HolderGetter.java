// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    java.util.Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }

    /**
     * There is no missing-tag check here, unlike the game, which throws.
     */
    default HolderSet.Named<T> getOrThrow(net.minecraft.tags.TagKey<T> tag) { return new HolderSet.Named<>(tag); }
}
