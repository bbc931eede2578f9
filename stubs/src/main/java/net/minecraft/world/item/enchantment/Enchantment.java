// Stand-in: the codec covers the fields that the mod sets.
package net.minecraft.world.item.enchantment;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public record Enchantment(Component description, EnchantmentDefinition definition, HolderSet<Enchantment> exclusiveSet, DataComponentMap effects) {
    private static final Codec<DataFile> FILE = Codec.of(DataFile.class);
    public static final Codec<Enchantment> DIRECT_CODEC = new Codec<>(enchantment -> FILE.encode(DataFile.of(enchantment)), json -> FILE.decode(json).enchantment());

    public int getMaxLevel() { return definition.maxLevel; }

    public record EnchantmentDefinition(HolderSet<Item> supportedItems, Optional<HolderSet<Item>> primaryItems, int weight, int maxLevel,
            Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
    }

    private record DataFile(Map<String, String> description, String supportedItems, String primaryItems, int weight, int maxLevel,
            Cost minCost, Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
        static DataFile of(Enchantment enchantment) {
            EnchantmentDefinition definition = enchantment.definition;
            return new DataFile(Map.of("translate", enchantment.description.key()), tag(definition.supportedItems),
                    definition.primaryItems.map(DataFile::tag).orElse(null), definition.weight, definition.maxLevel,
                    definition.minCost, definition.maxCost, definition.anvilCost, definition.slots);
        }

        /**
         * Decoding gives an empty exclusive set and no effects, whatever the file held.
         */
        Enchantment enchantment() {
            return new Enchantment(Component.translatable(description.get("translate")), new EnchantmentDefinition(items(supportedItems),
                    Optional.ofNullable(primaryItems).map(DataFile::items), weight, maxLevel, minCost, maxCost, anvilCost, slots),
                    HolderSet.empty(), DataComponentMap.EMPTY);
        }

        /**
         * Only a tag set encodes; a direct item list throws here, while Minecraft's codec writes
         * both.
         */
        static String tag(HolderSet<Item> items) { return "#" + ((HolderSet.Named<Item>) items).key().location(); }

        static HolderSet<Item> items(String tag) {
            return new HolderSet.Named<>(net.minecraft.tags.TagKey.create(net.minecraft.core.registries.Registries.ITEM, net.minecraft.resources.ResourceLocation.parse(tag.substring(1))));
        }
    }
}
