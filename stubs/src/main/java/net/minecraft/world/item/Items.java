// Stand-in.
package net.minecraft.world.item;

public final class Items {
    public static final Item POTION = register("potion");
    public static final Item SPLASH_POTION = register("splash_potion");
    public static final Item LINGERING_POTION = register("lingering_potion");
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");
    public static final Item EMERALD = register("emerald");

    private static Item register(String name) {
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, net.minecraft.resources.ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
