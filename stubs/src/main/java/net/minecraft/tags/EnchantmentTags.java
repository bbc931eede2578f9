// Stand-in.
package net.minecraft.tags;

import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {
    public static final TagKey<Enchantment> IN_ENCHANTING_TABLE = create("in_enchanting_table");
    public static final TagKey<Enchantment> TRADEABLE = create("tradeable");
    public static final TagKey<Enchantment> ON_RANDOM_LOOT = create("on_random_loot");

    private static TagKey<Enchantment> create(String name) {
        return TagKey.create(net.minecraft.core.registries.Registries.ENCHANTMENT, net.minecraft.resources.ResourceLocation.withDefaultNamespace(name));
    }
}
