// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;

public final class ItemUtils {
    /**
     * Starts no item use, unlike Minecraft.
     */
    public static InteractionResultHolder<ItemStack> startUsingInstantly(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.CONSUME, player.getItemInHand(hand));
    }
}
