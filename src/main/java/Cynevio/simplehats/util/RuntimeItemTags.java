/*
 * Records item tag entries in code and merges them into tag maps as they load. addItems must run
 * before a tag load to take effect, since apply only copies what is already stored.
 */
package Cynevio.simplehats.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.Item;

/**
 * Adds Simple Hats entries to tags as they are loaded.
 */
public final class RuntimeItemTags {
    /**
     * Shared static store keyed by tags directory plus tag id, filled by addItems and read on
     * every load.
     */
    private static final Map<TagLocation, List<TagLoader.EntryWithSource>> ENTRIES = new HashMap<>();

    private RuntimeItemTags() {
    }

    public static void addItems(Registry<Item> registry, Identifier tag, Collection<? extends Item> items) {
        // Repeated calls for the same tag append to one list; duplicate items are not filtered
        // out.
        List<TagLoader.EntryWithSource> entries = ENTRIES.computeIfAbsent(
                new TagLocation(Registries.tagsDirPath(registry.key()), tag),
                ignored -> new ArrayList<>(items.size())
        );

        for (Item item : items) {
            Identifier itemId = registry.getKey(item);
            // Items the registry has no key for are skipped.
            if (itemId != null) {
                entries.add(new TagLoader.EntryWithSource(TagEntry.element(itemId), "simplehats"));
            }
        }
    }

    public static void apply(String directory, Map<Identifier, List<TagLoader.EntryWithSource>> loadedTags) {
        ENTRIES.forEach((location, entries) -> {
            if (directory.equals(location.directory())) {
                // A tag missing from the loaded data is created; an existing one keeps its loaded
                // entries, with these appended after them.
                loadedTags.computeIfAbsent(location.tagId(), ignored -> new ArrayList<>(entries.size())).addAll(entries);
            }
        });
    }

    private record TagLocation(String directory, Identifier tagId) {
    }
}
