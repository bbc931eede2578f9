// Stand-in: a component type is its own builder.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class DataComponentType<T> {
    private Codec<T> codec;
    private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;

    public DataComponentType<T> persistent(Codec<T> codec) {
        this.codec = codec;
        return this;
    }

    public DataComponentType<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
        this.streamCodec = streamCodec;
        return this;
    }

    public Codec<T> codec() { return codec; }

    public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() { return streamCodec; }
}
