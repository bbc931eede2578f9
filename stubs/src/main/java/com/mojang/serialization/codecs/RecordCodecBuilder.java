// Stand-in.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        MapCodec<O> codec = builder.apply(new Instance<>());
        return new Codec<>(value -> {
            JsonObject json = new JsonObject();
            codec.encode(value, json);
            return json;
        }, json -> codec.decode(json.getAsJsonObject()));
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    F decode(JsonObject json) { return field.decode(json); }

    void encode(O value, JsonObject json) { field.encode(getter.apply(value), json); }

    /**
     * Only one-field and three-field groups exist here, while the game's Instance has group
     * overloads up to sixteen fields.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public MapCodec<O> apply(Instance<O> instance, Function<A, O> constructor) { return new MapCodec<>(json -> constructor.apply(a.decode(json)), a::encode); }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> instance, com.mojang.datafixers.util.Function3<A, B, C, O> constructor) {
            return new MapCodec<>(json -> constructor.apply(a.decode(json), b.decode(json), c.decode(json)), (value, json) -> {
                a.encode(value, json);
                b.encode(value, json);
                c.encode(value, json);
            });
        }
    }
}
