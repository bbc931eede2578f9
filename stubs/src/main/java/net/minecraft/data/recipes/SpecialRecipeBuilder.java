// Stand-in.
package net.minecraft.data.recipes;

import java.util.function.Function;
import net.minecraft.world.item.crafting.*;

public record SpecialRecipeBuilder(Function<CraftingBookCategory, ? extends CustomRecipe> factory) {
    public static SpecialRecipeBuilder special(Function<CraftingBookCategory, ? extends CustomRecipe> factory) {
        return new SpecialRecipeBuilder(factory);
    }

    public void save(RecipeOutput output, String id) { output.accept(net.minecraft.resources.ResourceLocation.parse(id), factory.apply(CraftingBookCategory.MISC)); }
}
