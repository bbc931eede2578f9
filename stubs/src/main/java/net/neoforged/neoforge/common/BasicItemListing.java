// Stand-in.
package net.neoforged.neoforge.common;

import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;

public record BasicItemListing(int emeralds, ItemStack forSale, int maxTrades, int xp) implements net.minecraft.world.entity.npc.VillagerTrades.ItemListing {
    @Override
    public MerchantOffer getOffer() {
        return new MerchantOffer(new ItemStack(Items.EMERALD, emeralds), forSale, maxTrades, xp);
    }
}
