/*
 * Gathers extra tag entries at runtime for later reading, grouped first by a registry's tag
 * directory path, then by tag id, holding element ids. The add and addAll methods record entries,
 * and pendingFor returns what has been gathered for one directory. Concurrent maps and key sets
 * let these calls come from several threads, and nothing here ever removes an entry.
 */
package Cynevio.simplehats.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public final class RuntimeTagInjector {

    /**
     * Tag directory path, then tag id, then the ids of the values to add to that tag.
     */
    private static final Map<String, Map<Identifier, Set<Identifier>>> PENDING = new ConcurrentHashMap<>();

    private RuntimeTagInjector() {
    }

    public static <T> void add(Registry<T> registry, TagKey<T> tag, T value) {
        Identifier id = registry.getKey(value);
        // Values that the registry does not know are skipped without creating any map entry.
        if (id == null) {
            return;
        }
        String dir = Registries.tagsDirPath(registry.key());
        PENDING.computeIfAbsent(dir, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(tag.location(), k -> ConcurrentHashMap.newKeySet())
                .add(id);
    }

    public static <T> void addAll(Registry<T> registry, TagKey<T> tag, Collection<? extends T> values) {
        // A null or empty collection returns early; a collection whose values are all unregistered
        // still leaves an empty set for the tag.
        if (values == null || values.isEmpty()) {
            return;
        }
        String dir = Registries.tagsDirPath(registry.key());
        Map<Identifier, Set<Identifier>> byTag = PENDING.computeIfAbsent(dir, k -> new ConcurrentHashMap<>());
        Set<Identifier> elements = byTag.computeIfAbsent(tag.location(), k -> ConcurrentHashMap.newKeySet());
        for (T value : values) {
            Identifier id = registry.getKey(value);
            if (id != null) {
                elements.add(id);
            }
        }
    }

    public static Map<Identifier, Set<Identifier>> pendingFor(String directory) {
        // Hands back the stored inner map itself for a known directory, or an empty immutable map
        // otherwise.
        return PENDING.getOrDefault(directory, Collections.emptyMap());
    }
}
