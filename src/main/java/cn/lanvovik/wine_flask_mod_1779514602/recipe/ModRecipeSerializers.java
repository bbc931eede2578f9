/*
 * Registers the serializer for the flask fill recipe through a deferred register. Its JSON codec
 * and its network codec each carry only the crafting book category, because the recipe holds no
 * other data. Both build the recipe through its category constructor. The supplier resolves only
 * once the deferred register's entries have been registered.
 */
package cn.lanvovik.wine_flask_mod_1779514602.recipe;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, WineFlaskMod.MODID);

    public static final Supplier<RecipeSerializer<WineFlaskFillRecipe>> WINE_FLASK_FILL_SERIALIZER =
            RECIPE_SERIALIZERS.register("wine_flask_fill", () -> new RecipeSerializer<WineFlaskFillRecipe>() {
                @Override
                public MapCodec<WineFlaskFillRecipe> codec() {
                    // The category field is optional in recipe JSON and defaults to MISC when it
                    // is absent.
                    return RecordCodecBuilder.mapCodec(instance -> instance
                            .group(CraftingBookCategory.CODEC.fieldOf("category")
                                    .orElse(CraftingBookCategory.MISC)
                                    .forGetter(CustomRecipe::category))
                            .apply(instance, WineFlaskFillRecipe::new));
                }

                @Override
                public StreamCodec<RegistryFriendlyByteBuf, WineFlaskFillRecipe> streamCodec() {
                    // The category travels as an enum over the network, and reading it back in the
                    // same order rebuilds an identical recipe on the client.
                    return StreamCodec.of(
                            (buf, recipe) -> buf.writeEnum(recipe.category()),
                            buf -> new WineFlaskFillRecipe(buf.readEnum(CraftingBookCategory.class)));
                }
            });
}
