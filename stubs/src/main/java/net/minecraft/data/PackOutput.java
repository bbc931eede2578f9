// Stand-in.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public record PackOutput(Path root) {
    public void save(String path, com.google.gson.JsonElement json) {
        Path file = root.resolve(path);
        try {
            Files.createDirectories(file.getParent());
            // Writes compact JSON, while the game saves pretty-printed files.
            Files.writeString(file, json + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
