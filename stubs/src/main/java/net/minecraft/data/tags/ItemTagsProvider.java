// Stand-in.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

public abstract class ItemTagsProvider extends TagsProvider<net.minecraft.world.item.Item> {
    /**
     * Ignores blockTags, modId and helper; the game keeps blockTags for copying block tags.
     */
    public ItemTagsProvider(net.minecraft.data.PackOutput output, CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<net.minecraft.world.level.block.Block>> blockTags,
            String modId, net.neoforged.neoforge.common.data.ExistingFileHelper helper) {
        super(output, net.minecraft.core.registries.Registries.ITEM, lookupProvider);
    }
}
