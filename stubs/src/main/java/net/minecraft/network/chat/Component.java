// Stand-in: text comes from the lang/en_us.json files on the classpath.
package net.minecraft.network.chat;

import java.util.*;
import standin.Host;

public record Component(String key, Object... args) {
    private static Map<String, String> language;

    public static Component translatable(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        if (language == null) {
            language = new HashMap<>();
            Host.resources("assets", "*/lang/en_us.json").values()
                    .forEach(file -> Host.json(file).entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString())));
        }
        String format = language.get(key);
        // Component args print through toString here, where the game inserts their translated
        // text.
        return format == null ? key : String.format(format, args);
    }
}
