// Stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.annotations.SerializedName;
import com.mojang.serialization.Codec;

public enum CraftingBookCategory {
    @SerializedName("misc") MISC;

    public static final Codec<CraftingBookCategory> CODEC = Codec.of(CraftingBookCategory.class);
}
