// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;

public record LootPoolSingletonContainer(Item item, int weight) {
  public static class Builder {
    private final Item item;
    private int weight = 1;

    Builder(Item item) { this.item = item; }
    public Builder setWeight(int weight) { this.weight = weight; return this; }
    public LootPoolSingletonContainer build() { return new LootPoolSingletonContainer(item, weight); }
  }
}
