/*
 * Immutable record holding a flask's potion, its fill amount and the game time of its last refill,
 * with one codec for saved data and one for network packets. Each with method returns a copy with
 * one field changed, so callers must store the returned value back on the item.
 */
package cn.lanvovik.wine_flask_mod_1779514602.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.alchemy.PotionContents;

public record WineFlaskContents(PotionContents potion, int fillAmount, long lastRefillGameTime) {
    /**
     * Empty state has no potion, a fill of 0 and -1 as the refill time, the same time the
     * two-argument constructor uses.
     */
    public static final WineFlaskContents EMPTY = new WineFlaskContents(PotionContents.EMPTY, 0, -1L);

    public WineFlaskContents(PotionContents potion, int fillAmount) {
        this(potion, fillAmount, -1L);
    }

    public static final Codec<WineFlaskContents> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            PotionContents.CODEC.fieldOf("potion").forGetter(WineFlaskContents::potion),
            Codec.INT.fieldOf("fill_amount").forGetter(WineFlaskContents::fillAmount),
            Codec.LONG.fieldOf("last_refill_game_time").forGetter(WineFlaskContents::lastRefillGameTime)
    ).apply(instance, WineFlaskContents::new));

    /**
     * Packet order is potion, fill, then refill time; the fill is a fixed four-byte int and the
     * time a variable-length long.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WineFlaskContents> STREAM_CODEC = StreamCodec.composite(
            PotionContents.STREAM_CODEC, WineFlaskContents::potion,
            ByteBufCodecs.INT, WineFlaskContents::fillAmount,
            ByteBufCodecs.VAR_LONG, WineFlaskContents::lastRefillGameTime,
            WineFlaskContents::new
    );

    public WineFlaskContents withFill(int newFill) {
        return new WineFlaskContents(potion, newFill, lastRefillGameTime);
    }

    public WineFlaskContents withPotion(PotionContents newPotion) {
        return new WineFlaskContents(newPotion, fillAmount, lastRefillGameTime);
    }

    public WineFlaskContents withLastRefillTime(long time) {
        return new WineFlaskContents(potion, fillAmount, time);
    }
}
