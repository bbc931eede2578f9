/*
 * Adds the wine flask and two enchanted books to the Tools and Utilities creative tab. The handler
 * runs on the mod event bus whenever a creative tab's contents are built. For the matching tab it
 * adds the flask item, then looks up the enchantment registry from the event parameters and asks
 * the helper to add one maximum-level book each for the capacity and refill enchantments.
 */
package cn.lanvovik.wine_flask_mod_1779514602.handler;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;
import cn.lanvovik.wine_flask_mod_1779514602.enchantment.ModEnchantments;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = WineFlaskMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class ModCreativeTabEvents {

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Each tab's build fires this event separately, so comparing the tab key keeps these
        // entries out of every other tab.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.WINE_FLASK.get());
            // Добавляем зачарованные книги максимального уровня во вкладку
            HolderLookup.RegistryLookup<Enchantment> enchantments = event.getParameters().holders()
                    .lookupOrThrow(Registries.ENCHANTMENT);
            // Books are added after the flask, so they appear after it in the tab.
            addEnchantedBook(event, enchantments, ModEnchantments.CAPACITY);
            addEnchantedBook(event, enchantments, ModEnchantments.REFILL);
        }
    }

    private static void addEnchantedBook(BuildCreativeModeTabContentsEvent event,
                                         HolderGetter<Enchantment> enchantments,
                                         ResourceKey<Enchantment> key) {
        // A key missing from the lookup throws here and does not yield a zero level; the book
        // level is read from the enchantment's own getMaxLevel.
        Holder.Reference<Enchantment> holder = enchantments.getOrThrow(key);
        event.accept(EnchantedBookItem.createForEnchantment(
                new EnchantmentInstance(holder, holder.value().getMaxLevel())));
    }
}
