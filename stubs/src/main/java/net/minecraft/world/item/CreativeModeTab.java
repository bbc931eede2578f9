// Stand-in.
package net.minecraft.world.item;

public class CreativeModeTab {
    public record ItemDisplayParameters(net.minecraft.core.HolderLookup.Provider holders) {
    }
}
