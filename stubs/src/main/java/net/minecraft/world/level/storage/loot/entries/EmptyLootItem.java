// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

public final class EmptyLootItem {
  public static LootPoolSingletonContainer.Builder emptyItem() { return new LootPoolSingletonContainer.Builder(null); }
}
