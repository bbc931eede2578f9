// Stand-in.
package net.minecraft.core;

public interface HolderSet<T> {
    static <T> HolderSet<T> empty() {
        return new HolderSet<>() {
        };
    }

    record Named<T>(net.minecraft.tags.TagKey<T> key) implements HolderSet<T> {
    }
}
