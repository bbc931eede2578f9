// Stand-in.
package net.minecraft.network.codec;

import java.util.function.*;

/**
 * Without a colon this throws; Minecraft uses namespace minecraft.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }

    public static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, StreamCodec<? super B, T3> codec3, Function<C, T3> getter3,
            com.mojang.datafixers.util.Function3<T1, T2, T3, C> constructor) {
        return of((buf, value) -> {
            codec1.encode(buf, getter1.apply(value));
            codec2.encode(buf, getter2.apply(value));
            codec3.encode(buf, getter3.apply(value));
        }, buf -> constructor.apply(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)));
    }

    public V decode(B buf) { return decoder.apply(buf); }

    public void encode(B buf, V value) { encoder.accept(buf, value); }
}
