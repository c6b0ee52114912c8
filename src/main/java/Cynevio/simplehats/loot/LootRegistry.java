/*
 * Holds two fixed lists of loot table identifiers. One lists chest loot tables from structures and
 * similar sources; the other lists the default drop tables of a set of mob types. Both lists are
 * built once, when the class is first initialized. Callers get only identifiers, so they can
 * compare them against a loot table's identifier without handling the table keys themselves.
 */
package Cynevio.simplehats.loot;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

/**
 * Declared abstract only to hold static constants; nothing here needs an instance.
 */
public abstract class LootRegistry {

    /**
     * Chest loot tables, each converted to its identifier. List.of keeps the order written here,
     * rejects any later change and would throw on a null element.
     */
    public static final List<Identifier> LOOT_HATINJECT_CHEST = List.of(
            BuiltInLootTables.ABANDONED_MINESHAFT.identifier(),
            BuiltInLootTables.NETHER_BRIDGE.identifier(),
            BuiltInLootTables.STRONGHOLD_LIBRARY.identifier(),
            BuiltInLootTables.DESERT_PYRAMID.identifier(),
            BuiltInLootTables.JUNGLE_TEMPLE.identifier(),
            BuiltInLootTables.WOODLAND_MANSION.identifier(),
            BuiltInLootTables.BURIED_TREASURE.identifier(),
            BuiltInLootTables.SHIPWRECK_TREASURE.identifier(),
            BuiltInLootTables.PILLAGER_OUTPOST.identifier(),
            BuiltInLootTables.SPAWN_BONUS_CHEST.identifier(),
            BuiltInLootTables.END_CITY_TREASURE.identifier(),
            BuiltInLootTables.SIMPLE_DUNGEON.identifier(),
            BuiltInLootTables.VILLAGE_ARMORER.identifier(),
            BuiltInLootTables.VILLAGE_TEMPLE.identifier(),
            BuiltInLootTables.BASTION_TREASURE.identifier()
    );

    /**
     * Default loot tables of selected entity types. getDefaultLootTable returns an Optional, and
     * orElseThrow throws NoSuchElementException if any listed type has no table. That exception
     * fails static initialization, so the whole class cannot load, rather than the list silently
     * missing an entry.
     */
    public static final List<Identifier> LOOT_HATINJECT_ENTITY = List.of(
            EntityType.BLAZE.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.CAVE_SPIDER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.CREEPER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.DROWNED.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ELDER_GUARDIAN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ENDERMAN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.EVOKER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.GHAST.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.GUARDIAN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.HUSK.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.RAVAGER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ILLUSIONER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.PHANTOM.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.PILLAGER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.SKELETON.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.SPIDER.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.STRAY.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.VINDICATOR.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.WITCH.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.WITHER_SKELETON.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ZOGLIN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ZOMBIE.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ZOMBIFIED_PIGLIN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.HOGLIN.getDefaultLootTable().orElseThrow().identifier(),
            EntityType.ZOMBIE_VILLAGER.getDefaultLootTable().orElseThrow().identifier()
    );
}
