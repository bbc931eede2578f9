/*
 * Defines resource keys for the two enchantments, capacity and refill, in the mod namespace; the
 * data generator registers entries under these keys and adds them to tags.
 */
package cn.lanvovik.wine_flask_mod_1779514602.enchantment;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Keys only. The entries themselves are built by ModDataGen's bootstrap.
 */
public class ModEnchantments {
    public static final ResourceKey<Enchantment> CAPACITY = key("capacity");
    public static final ResourceKey<Enchantment> REFILL = key("refill");

    /**
     * Builds a key in the enchantment registry at MODID:name.
     */
    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.fromNamespaceAndPath(WineFlaskMod.MODID, name));
    }
}
