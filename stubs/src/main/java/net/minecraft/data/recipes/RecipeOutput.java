// Stand-in.
package net.minecraft.data.recipes;

public interface RecipeOutput {
    void accept(net.minecraft.resources.ResourceLocation id, net.minecraft.world.item.crafting.CustomRecipe recipe);
}
