// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Item {
    /**
     * Properties are dropped.
     */
    public Item(Properties properties) {
    }

    public InteractionResultHolder<ItemStack> use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }

    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltipComponents, TooltipFlag tooltipFlag) {
    }

    public boolean isEnchantable(ItemStack stack) { return false; }

    public int getEnchantmentValue(ItemStack stack) { return 0; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        /**
         * Ignores the size; Minecraft stores it as max stack size.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }

    public record TooltipContext(net.minecraft.core.HolderLookup.Provider registries, float tickRate) {
    }
}
