// Stand-in.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, TagAppender> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new TagAppender()); }

    /**
     * Completes at once over the live map, so it sees only the tags added so far; the game's
     * future completes after this provider runs.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() { return CompletableFuture.completedFuture(tags::containsKey); }

    @Override
    public void run() {
        addTags(lookupProvider.join());
        tags.forEach((tag, appender) -> output.save("data/" + tag.location().namespace() + "/tags/" + registryKey.location().path() + "/"
                + tag.location().path() + ".json", new com.google.gson.Gson().toJsonTree(appender)));
    }

    // As in the game, naming an element that the lookup lacks fails.
    public class TagAppender {
        private final List<String> values = new ArrayList<>();

        public TagAppender add(ResourceKey<T> key) {
            values.add(lookupProvider.join().lookupOrThrow(registryKey).getOrThrow(key).key().location().toString());
            return this;
        }

        public TagAppender add(T value) { return add(ResourceKey.create(registryKey, lookupProvider.join().lookupOrThrow(registryKey).getKey(value))); }
    }

    public interface TagLookup<T> extends java.util.function.Predicate<TagKey<T>> {
    }
}
