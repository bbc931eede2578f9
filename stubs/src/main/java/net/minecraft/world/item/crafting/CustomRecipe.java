// Stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;

public abstract class CustomRecipe {
    private final CraftingBookCategory category;

    public CustomRecipe(CraftingBookCategory category) { this.category = category; }

    public CraftingBookCategory category() { return category; }

    public abstract boolean matches(CraftingInput input, net.minecraft.world.level.Level level);

    public abstract ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);

    public abstract NonNullList<ItemStack> getRemainingItems(CraftingInput input);

    public abstract boolean canCraftInDimensions(int width, int height);

    public abstract RecipeSerializer<?> getSerializer();
}
