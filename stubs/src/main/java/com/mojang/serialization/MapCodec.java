// Stand-in.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public record MapCodec<A>(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
    public A decode(JsonObject json) { return decoder.apply(json); }

    public void encode(A value, JsonObject json) { encoder.accept(value, json); }

    /**
     * Any RuntimeException in decoding yields the fallback here; the game's orElse replaces only
     * error results.
     */
    public MapCodec<A> orElse(A fallback) {
        return new MapCodec<>(json -> {
            try {
                return decode(json);
            } catch (RuntimeException e) {
                return fallback;
            }
        }, encoder);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
