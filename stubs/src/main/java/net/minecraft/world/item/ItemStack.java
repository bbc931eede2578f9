// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private final int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return count <= 0; }

    public boolean is(Item item) { return this.item == item; }

    public int getCount() { return count; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value == null ? fallback : value;
    }

    /**
     * Returns nothing here; Minecraft returns the previous value.
     */
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }

    public int getEnchantmentLevel(net.minecraft.core.Holder<Enchantment> enchantment) {
        return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }

    /**
     * Ignores any custom name, unlike Minecraft.
     */
    public Component getHoverName() {
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item);
        return Component.translatable("item." + id.namespace() + "." + id.path());
    }
}
