package Cynevio.simplehats.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Collects items to be added to item tags; the entries are applied whenever the item tag
 * directory is loaded (see {@code MixinTagLoader}).
 */
public final class TagInjector {

    /**
     * Insertion order is kept, so tags are applied in the order they were first registered.
     * Entries are never removed.
     */
    private static final Map<TagKey<Item>, List<Item>> PENDING = new LinkedHashMap<>();

    private TagInjector() {}

    /**
     * Mark {@code items} to be included in the given item tag.
     */
    public static void inject(TagKey<Item> tag, Collection<Item> items) {
        // Repeated calls for the same tag append, and duplicates are kept.
        PENDING.computeIfAbsent(tag, k -> new ArrayList<>()).addAll(items);
    }

    public static void inject(TagKey<Item> tag, Item item) {
        inject(tag, List.of(item));
    }

    public static Map<TagKey<Item>, List<Item>> pending() {
        // Returns the live map itself, so changes made through it affect later tag loads.
        return PENDING;
    }
}
