// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.*;

public final class BuiltInRegistries {
    public static final Registry<net.minecraft.world.item.Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>(Registries.RECIPE_SERIALIZER);
    /**
     * Holds just these three registries, far fewer than the game has.
     */
    public static final HolderLookup.Provider REGISTRY = new HolderLookup.Provider(java.util.List.of(ITEM, DATA_COMPONENT_TYPE, RECIPE_SERIALIZER));
}
