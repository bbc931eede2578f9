// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.LivingEntity {
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * Empty here; Minecraft records the stat.
     */
    public void awardStat(Object stat) {
    }
}
