// Stand-in.
package net.minecraft.core.component;

public interface DataComponentMap {
    DataComponentMap EMPTY = new DataComponentMap() {
    };
}
