// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public final class LootItem {
  public static LootPoolSingletonContainer.Builder lootTableItem(Item item) { return new LootPoolSingletonContainer.Builder(item); }
}
