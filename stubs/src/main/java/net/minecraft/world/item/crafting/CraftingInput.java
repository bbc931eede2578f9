// Stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record CraftingInput(java.util.List<ItemStack> items) {
    public int size() { return items.size(); }

    public ItemStack getItem(int index) { return items.get(index); }
}
