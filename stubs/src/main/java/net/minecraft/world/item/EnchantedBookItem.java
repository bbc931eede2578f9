// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.*;

public final class EnchantedBookItem {
    public static ItemStack createForEnchantment(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.set(net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS, new ItemEnchantments(java.util.Map.of(instance.enchantment(), instance.level())));
        return book;
    }
}
