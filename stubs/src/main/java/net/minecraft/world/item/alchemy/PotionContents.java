// Stand-in: a potion is its effects; the tooltip names them.
package net.minecraft.world.item.alchemy;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.*;
import net.minecraft.world.effect.MobEffectInstance;

public record PotionContents(List<MobEffectInstance> customEffects) {
    public static final PotionContents EMPTY = new PotionContents(List.of());
    public static final Codec<PotionContents> CODEC = Codec.of(PotionContents.class);
    public static final StreamCodec<io.netty.buffer.ByteBuf, PotionContents> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);

    public boolean hasEffects() { return !customEffects.isEmpty(); }

    public Iterable<MobEffectInstance> getAllEffects() { return customEffects; }

    public void forEachEffect(Consumer<MobEffectInstance> action) { customEffects.forEach(action); }

    /**
     * Ignores both factors; lists names only, without levels, durations or Minecraft's no-effects
     * line.
     */
    public void addPotionTooltip(Consumer<Component> tooltip, float durationFactor, float tickRate) {
        customEffects.forEach(effect -> tooltip.accept(Component.translatable("effect.minecraft." + effect.effect().name().toLowerCase(Locale.ROOT))));
    }
}
