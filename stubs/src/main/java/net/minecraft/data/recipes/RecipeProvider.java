// Stand-in.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.data.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * The lookup future is ignored here; the game's provider keeps it.
     */
    public RecipeProvider(PackOutput output, java.util.concurrent.CompletableFuture<net.minecraft.core.HolderLookup.Provider> registries) { this.output = output; }

    protected abstract void buildRecipes(RecipeOutput output);

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        buildRecipes((id, recipe) -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
            ((com.mojang.serialization.MapCodec<net.minecraft.world.item.crafting.CustomRecipe>) recipe.getSerializer().codec()).encode(recipe, json);
            output.save("data/" + id.namespace() + "/recipe/" + id.path() + ".json", json);
        });
    }
}
