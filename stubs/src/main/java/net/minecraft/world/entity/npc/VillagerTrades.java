// Stand-in.
package net.minecraft.world.entity.npc;

public final class VillagerTrades {
    public interface ItemListing {
        net.minecraft.world.item.trading.MerchantOffer getOffer();
    }
}
