// Stand-in: the data run takes server and client data.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends net.neoforged.bus.api.Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
    }

    public DataGenerator getGenerator() { return generator; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    /**
     * A new helper each call; NeoForge returns one shared helper.
     */
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }

    public boolean includeServer() { return true; }

    public boolean includeClient() { return true; }
}
