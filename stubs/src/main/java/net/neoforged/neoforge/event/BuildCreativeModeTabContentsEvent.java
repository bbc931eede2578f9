// Stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab.ItemDisplayParameters parameters;
    private final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.ItemDisplayParameters parameters) {
        this.tabKey = tabKey;
        this.parameters = parameters;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public CreativeModeTab.ItemDisplayParameters getParameters() { return parameters; }

    public List<ItemStack> getEntries() { return entries; }

    public void accept(Item item) { accept(new ItemStack(item)); }

    /**
     * Duplicates are kept; NeoForge throws on a stack already in the tab.
     */
    public void accept(ItemStack stack) { entries.add(stack); }
}
