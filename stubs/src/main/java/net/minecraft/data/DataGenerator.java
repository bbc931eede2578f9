// Stand-in.
package net.minecraft.data;

import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(java.nio.file.Path root) { output = new PackOutput(root); }

    public PackOutput getPackOutput() { return output; }

    /**
     * Returns nothing here, while the game's addProvider returns the provider.
     */
    public void addProvider(boolean run, DataProvider provider) {
        if (run) providers.add(provider);
    }

    public void run() { providers.forEach(DataProvider::run); }
}
