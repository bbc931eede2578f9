/*
 * Adds a wine flask trade to clerics at the first trade level, offered for five emeralds with up
 * to twelve uses and two experience per trade.
 */
package cn.lanvovik.wine_flask_mod_1779514602.handler;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = WineFlaskMod.MODID)
public class ModVillagerTrades {

    @SubscribeEvent
    public static void onVillagerTrades(VillagerTradesEvent event) {
        // The profession is matched by its name string, so any other profession returns before its
        // trade lists are touched.
        if (!event.getType().name().equals("cleric")) return;

        // The trade map is keyed by villager level, and the list is changed in place.
        List<VillagerTrades.ItemListing> trades = event.getTrades().get(1);
        trades.add(new BasicItemListing(5, ModItems.WINE_FLASK.get().getDefaultInstance(), 12, 2));
    }
}
