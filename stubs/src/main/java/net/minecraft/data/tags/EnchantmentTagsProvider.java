// Stand-in.
package net.minecraft.data.tags;

public abstract class EnchantmentTagsProvider extends TagsProvider<net.minecraft.world.item.enchantment.Enchantment> {
    /**
     * Ignores modId and helper; the game passes both on to its tags provider.
     */
    public EnchantmentTagsProvider(net.minecraft.data.PackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> lookupProvider, String modId, net.neoforged.neoforge.common.data.ExistingFileHelper helper) {
        super(output, net.minecraft.core.registries.Registries.ENCHANTMENT, lookupProvider);
    }
}
