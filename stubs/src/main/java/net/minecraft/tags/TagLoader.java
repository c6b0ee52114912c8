// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader {
  private final String directory;

  public TagLoader(String directory) { this.directory = directory; }

  /** data/<namespace>/<directory>/<path>.json gives the tag <namespace>:<path>. */
  public Map<Identifier, List<EntryWithSource>> load(ResourceManager manager) {
    Map<Identifier, List<EntryWithSource>> tags = new HashMap<>();
    for (Map.Entry<String, URL> file : manager.list("data/").entrySet()) {
      String[] parts = file.getKey().split("/", 3);
      if (!parts[2].startsWith(directory + "/")) continue;
      String path = parts[2].substring(directory.length() + 1).replace(".json", "");
      try (Reader reader = new InputStreamReader(file.getValue().openStream())) {
        List<EntryWithSource> entries = tags.computeIfAbsent(Identifier.fromNamespaceAndPath(parts[1], path), id -> new ArrayList<>());
        // Each value must be a plain string id here; the game also resolves #tag references,
        // object entries and replace.
        JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")
            .forEach(value -> entries.add(new EntryWithSource(TagEntry.element(Identifier.parse(value.getAsString())), file.getKey())));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return tags;
  }

  public record EntryWithSource(TagEntry entry, String source) {
  }
}
