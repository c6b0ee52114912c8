// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.TagLoader;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public class Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<Identifier, T> byId = new LinkedHashMap<>();
  private Map<Identifier, List<TagLoader.EntryWithSource>> tags = Map.of();

  public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
  public ResourceKey<? extends Registry<T>> key() { return key; }
  /**
   * Duplicate ids overwrite here; the game rejects them.
   */
  public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
    registry.byId.put(id, value);
    return value;
  }
  public Identifier getKey(T value) {
    // Scans every entry by identity, unlike the game's lookup map.
    return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
  }
  public T getValue(Identifier id) { return byId.get(id); }
  public Stream<T> stream() { return byId.values().stream(); }
  public Set<Identifier> keySet() { return byId.keySet(); }
  public void bindTags(Map<Identifier, List<TagLoader.EntryWithSource>> loaded) { tags = loaded; }
  public boolean isInTag(T value, Identifier tag) { return tags.getOrDefault(tag, List.of()).stream().anyMatch(e -> e.entry().id().equals(getKey(value))); }
}
