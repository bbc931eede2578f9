/*
 * Generates the wine flask fill recipe as data. When the provider runs, buildRecipes saves one
 * special recipe under the id wine_flask_fill in the mod's namespace. The recipe is made by
 * passing a crafting category to WineFlaskFillRecipe's constructor.
 */
package cn.lanvovik.wine_flask_mod_1779514602.datagen;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;
import cn.lanvovik.wine_flask_mod_1779514602.recipe.WineFlaskFillRecipe;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SpecialRecipeBuilder;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        SpecialRecipeBuilder.special(WineFlaskFillRecipe::new).save(recipeOutput, WineFlaskMod.MODID + ":wine_flask_fill");
    }
}
