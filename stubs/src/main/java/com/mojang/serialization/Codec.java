// Stand-in: codecs write JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.Function;

public record Codec<A>(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    public static final Codec<Integer> INT = new Codec<>(JsonPrimitive::new, JsonElement::getAsInt);
    public static final Codec<Long> LONG = new Codec<>(JsonPrimitive::new, JsonElement::getAsLong);

    // Gson's reading of a plain type, its fields in snake case.
    public static <A> Codec<A> of(Class<A> type) { return new Codec<>(GSON::toJsonTree, json -> GSON.fromJson(json, type)); }

    public JsonElement encode(A value) { return encoder.apply(value); }

    public A decode(JsonElement json) { return decoder.apply(json); }

    /**
     * A missing key throws IllegalArgumentException in this stub; the game's fieldOf returns an
     * error result instead.
     */
    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(json -> {
            if (!json.has(name)) throw new IllegalArgumentException("No key " + name);
            return decode(json.get(name));
        }, (value, json) -> json.add(name, encode(value)));
    }
}
