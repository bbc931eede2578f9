// Stand-in: longs take eight bytes; fromCodec sends JSON.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    public static final StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of(ByteBuf::writeLong, ByteBuf::readLong);

    public static <T> StreamCodec<ByteBuf, T> fromCodec(com.mojang.serialization.Codec<T> codec) {
        return StreamCodec.of((buf, value) -> {
            byte[] bytes = codec.encode(value).toString().getBytes(StandardCharsets.UTF_8);
            buf.writeInt(bytes.length);
            buf.writeBytes(bytes);
        }, buf -> codec.decode(com.google.gson.JsonParser.parseString(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString())));
    }
}
