// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
  public static final ResourceKey<LootTable> ABANDONED_MINESHAFT = chest("abandoned_mineshaft"), NETHER_BRIDGE = chest("nether_bridge"),
      STRONGHOLD_LIBRARY = chest("stronghold_library"), DESERT_PYRAMID = chest("desert_pyramid"), JUNGLE_TEMPLE = chest("jungle_temple"),
      WOODLAND_MANSION = chest("woodland_mansion"), BURIED_TREASURE = chest("buried_treasure"), SHIPWRECK_TREASURE = chest("shipwreck_treasure"),
      PILLAGER_OUTPOST = chest("pillager_outpost"), SPAWN_BONUS_CHEST = chest("spawn_bonus_chest"), END_CITY_TREASURE = chest("end_city_treasure"),
      SIMPLE_DUNGEON = chest("simple_dungeon"), VILLAGE_ARMORER = chest("village/village_armorer"), VILLAGE_TEMPLE = chest("village/village_temple"),
      BASTION_TREASURE = chest("bastion_treasure"), IGLOO_CHEST = chest("igloo_chest");

  private static ResourceKey<LootTable> chest(String name) {
    return ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse("chests/" + name));
  }
}
