/*
 * Drives the flask's drinking, its slow self-refill and its tooltip, all from a contents component
 * on the stack that holds a potion, a fill count and the game time of the last refill. Use starts
 * drinking only while the fill is above zero. Finishing a drink applies the potion's effects on
 * the server and takes one dose away, and emptying it sets the refill time to -1. While the flask
 * is in a player's inventory, the refill enchantment adds a dose each interval, up to the capacity
 * that the capacity enchantment sets. A refill time below zero makes the next check store the
 * current time and not refill.
 */
package cn.lanvovik.wine_flask_mod_1779514602.item;

import cn.lanvovik.wine_flask_mod_1779514602.component.ModDataComponents;
import cn.lanvovik.wine_flask_mod_1779514602.component.WineFlaskContents;
import cn.lanvovik.wine_flask_mod_1779514602.enchantment.ModEnchantments;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class WineFlaskItem extends Item {

    /**
     * Ticks the drink animation lasts before finishUsingItem is called.
     */
    private static final int DRINK_DURATION = 32; // 1.6 секунды (бутылка зелья — 32 тика)

    public WineFlaskItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        WineFlaskContents contents = stack.getOrDefault(ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);

        // With no doses the use passes, so no drink animation starts on an empty flask.
        if (contents.fillAmount() > 0) {
            return ItemUtils.startUsingInstantly(level, player, hand);
        }
        return InteractionResultHolder.pass(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // For a non-player entity this is null, and the stat award below is skipped.
        Player player = entity instanceof Player p ? p : null;
        WineFlaskContents contents = stack.getOrDefault(ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);

        // Effects and the fill change happen only on the server, so the client does not change the
        // stack on its own. Instant effects are applied at once, and lasting ones are added to the
        // drinker.
        if (contents.fillAmount() > 0 && !level.isClientSide) {
            // Применяем эффекты зелья
            contents.potion().forEachEffect(effect -> {
                if (effect.getEffect().value().isInstantenous()) {
                    effect.getEffect().value().applyInstantenousEffect(player, player, entity, effect.getAmplifier(), 1.0);
                } else {
                    entity.addEffect(effect);
                }
            });

            int newFill = contents.fillAmount() - 1;
            // A -1 refill time makes inventoryTick restart the timer from the next check, so the
            // first refill comes a full interval after the flask is emptied.
            if (newFill <= 0) {
                // Бутылка пуста, но потенциал остаётся — сбрасываем таймер пополнения
                stack.set(ModDataComponents.WINE_FLASK_CONTENTS.get(), new WineFlaskContents(contents.potion(), 0, -1));
            } else {
                // If the flask was below capacity before this drink, withFill is applied to the
                // current contents. If it was at capacity, the contents are rebuilt from the
                // potion and the new fill alone.
                stack.set(ModDataComponents.WINE_FLASK_CONTENTS.get(), contents.fillAmount() < getMaxCapacity(stack, level.registryAccess())
                        ? contents.withFill(newFill) : new WineFlaskContents(contents.potion(), newFill));
            }
        }

        if (player != null) {
            player.awardStat(Stats.ITEM_USED.get(this));
        }
        entity.gameEvent(net.minecraft.world.level.gameevent.GameEvent.DRINK);

        return stack;
    }

    /**
     * Maps the capacity enchantment level to the maximum number of doses: 0 gives 1, 1 gives 3, 2
     * gives 6, and 3 or higher gives 9.
     */
    public static int getMaxCapacity(ItemStack stack, HolderLookup.Provider registries) {
        int base = 1;
        int level = getEnchantmentLevel(stack, registries, ModEnchantments.CAPACITY);
        // Настройте множители по вкусу
        if (level >= 1) base = 3;
        if (level >= 2) base = 6;
        if (level >= 3) base = 9;
        return base;
    }

    private static int getEnchantmentLevel(ItemStack stack, HolderLookup.Provider registries, ResourceKey<Enchantment> key) {
        HolderLookup.RegistryLookup<Enchantment> enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);
        java.util.Optional<Holder.Reference<Enchantment>> holder = enchantments.get(key);
        // An enchantment that is absent from the registry counts as level 0, so the flask falls
        // back to base behaviour and nothing throws.
        if (holder.isEmpty()) return 0;
        return stack.getEnchantmentLevel(holder.get());
    }

    /**
     * A stack without the component reads as the fill of EMPTY.
     */
    public static int getCurrentFill(ItemStack stack) {
        return stack.getOrDefault(ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY).fillAmount();
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, net.minecraft.world.entity.Entity entity, int slotId, boolean isSelected) {
        super.inventoryTick(stack, level, entity, slotId, isSelected);
        // Refill runs only on the server, only while a player carries the flask, only with the
        // refill enchantment, and only on game ticks that are multiples of 20.
        if (level.isClientSide) return;
        if (!(entity instanceof Player)) return;

        int refillLevel = getEnchantmentLevel(stack, level.registryAccess(), ModEnchantments.REFILL);
        if (refillLevel <= 0) return;

        if (level.getGameTime() % 20L != 0L) return;

        WineFlaskContents contents = stack.getOrDefault(ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);
        int maxCap = getMaxCapacity(stack, level.registryAccess());
        // A flask that is already at or above capacity never refills.
        if (contents.fillAmount() >= maxCap) return;

        PotionContents potion = contents.potion();
        int maxDuration = 0;
        boolean hasInstant = false;

        // The interval comes from the longest positive duration among the lasting effects. Instant
        // effects only set a flag.
        for (MobEffectInstance effect : potion.getAllEffects()) {
            if (effect.getEffect().value().isInstantenous()) {
                hasInstant = true;
            } else {
                int dur = effect.getDuration();
                if (dur > 0 && dur != -1 && dur > maxDuration) {
                    maxDuration = dur;
                }
            }
        }

        // Example: an effect lasting 3600 ticks gives an interval of 10800. A potion with only
        // instant effects uses 6000. Any lasting effect takes priority over the instant-only rule,
        // and a potion with no positive duration and no instant effect never refills.
        long interval;
        if (hasInstant && maxDuration == 0) {
            // Зелье только мгновенное — долгий кулдаун (5 минут)
            interval = 6000L;
        } else if (maxDuration > 0) {
            // Времяное зелье: перезарядка в 3 раза дольше длительности эффекта
            interval = maxDuration * 3L;
        } else {
            // Нет эффектов или бесконечные — ничего
            return;
        }

        long gameTime = level.getGameTime();
        long lastRefill = contents.lastRefillGameTime();

        // The first check after emptying, or after the timer is otherwise unset, only records the
        // time.
        if (lastRefill < 0) {
            // Инициализация таймера
            stack.set(ModDataComponents.WINE_FLASK_CONTENTS.get(), contents.withLastRefillTime(gameTime));
            return;
        }

        // Example: a last refill at 1000 with an interval of 6000 adds a dose at game time 7000,
        // records 7000 as the new refill time and plays the bottle fill sound at the holder.
        if (gameTime - lastRefill >= interval) {
            int newFill = contents.fillAmount() + 1;
            stack.set(ModDataComponents.WINE_FLASK_CONTENTS.get(), new WineFlaskContents(potion, newFill, gameTime));
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    net.minecraft.sounds.SoundEvents.BOTTLE_FILL, net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return DRINK_DURATION;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        WineFlaskContents contents = stack.getOrDefault(ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);
        if (contents.potion() != null && contents.potion() != PotionContents.EMPTY) {
            // PotionContents.addPotionTooltip принимает Consumer<Component>
            contents.potion().addPotionTooltip(tooltipComponents::add, 1.0f, context.tickRate());
            // Показываем текущее заполнение и максимальную вместимость
            HolderLookup.Provider registries = context.registries();
            // Without registries the tooltip shows a capacity of 1, since enchantments cannot be
            // looked up.
            int maxCap = (registries != null) ? getMaxCapacity(stack, registries) : 1;
            tooltipComponents.add(Component.translatable("tooltip.wine_flask_mod_1779514602.wine_flask.fill",
                    contents.fillAmount(), maxCap));
        } else {
            tooltipComponents.add(Component.translatable("tooltip.wine_flask_mod_1779514602.wine_flask.empty"));
        }
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 15;
    }
}
