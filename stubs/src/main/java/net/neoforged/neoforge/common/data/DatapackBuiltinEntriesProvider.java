// Stand-in: writes enchantments, the only entries that the mod builds.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.world.item.enchantment.Enchantment;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = lookupProvider.thenApply(builder::build);
        this.modIds = modIds;
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return registries; }

    @Override
    public void run() {
        for (Holder.Reference<Enchantment> holder : registries.join().lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders()) {
            net.minecraft.resources.ResourceLocation id = holder.key().location();
            if (modIds.contains(id.namespace())) output.save("data/" + id.namespace() + "/enchantment/" + id.path() + ".json", Enchantment.DIRECT_CODEC.encode(holder.value()));
        }
    }
}
