// Stand-in for Minecraft: reads the tag files of one registry's tag directory from the data packs.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader<T> {
    private final Function<Identifier, T> lookup;
    private final String directory;

    public TagLoader(Function<Identifier, T> lookup, String directory) { this.lookup = lookup; this.directory = directory; }

    /** data/<namespace>/<directory>/<path>.json gives the tag <namespace>:<path>. */
    public Map<Identifier, List<EntryWithSource>> load(ResourceManager manager) {
        Map<Identifier, List<EntryWithSource>> tags = new HashMap<>();
        for (Map.Entry<String, URL> file : manager.list("data/").entrySet()) {
            String[] parts = file.getKey().split("/", 3);
            String inside = "/" + parts[2];
            if (!inside.startsWith("/" + directory + "/") || !inside.endsWith(".json")) continue;
            String path = inside.substring(directory.length() + 2, inside.length() - 5);
            try (InputStreamReader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                List<EntryWithSource> entries = tags.computeIfAbsent(Identifier.fromNamespaceAndPath(parts[1], path), id -> new ArrayList<>());
                json.getAsJsonArray("values").forEach(value -> entries.add(new EntryWithSource(TagEntry.element(Identifier.parse(value.getAsString())), file.getKey())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return tags;
    }

    /** Resolves each tag's element ids; ids with no element are left out. */
    public Map<Identifier, Set<T>> build(Map<Identifier, List<EntryWithSource>> loaded) {
        Map<Identifier, Set<T>> tags = new HashMap<>();
        loaded.forEach((tag, entries) -> {
            Set<T> values = new LinkedHashSet<>();
            entries.forEach(entry -> { T value = lookup.apply(entry.entry().id()); if (value != null) values.add(value); });
            tags.put(tag, values);
        });
        return tags;
    }

    public record EntryWithSource(TagEntry entry, String source) {
    }
}
