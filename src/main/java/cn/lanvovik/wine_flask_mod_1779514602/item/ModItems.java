/*
 * Holds the mod's deferred item register with one entry, wine_flask, a WineFlaskItem stacking to
 * one; its supplier throws until the register has run.
 */
package cn.lanvovik.wine_flask_mod_1779514602.item;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, WineFlaskMod.MODID);

    public static final Supplier<Item> WINE_FLASK =
            ITEMS.register("wine_flask", () -> new WineFlaskItem(new Item.Properties().stacksTo(1)));
}
