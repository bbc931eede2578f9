// Stand-in.
package net.neoforged.neoforge.common.data;

public abstract class BlockTagsProvider extends net.minecraft.data.tags.TagsProvider<net.minecraft.world.level.block.Block> {
    /**
     * Ignores modId and helper.
     */
    public BlockTagsProvider(net.minecraft.data.PackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper helper) {
        super(output, net.minecraft.core.registries.Registries.BLOCK, lookupProvider);
    }
}
