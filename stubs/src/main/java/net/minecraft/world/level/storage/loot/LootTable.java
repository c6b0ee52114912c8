// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootTable {
  private final List<LootPool> pools;

  private LootTable(List<LootPool> pools) { this.pools = pools; }
  public static Builder lootTable() { return new Builder(); }
  public List<LootPool> getPools() { return pools; }
  public void addPool(LootPool pool) { pools.add(pool); }
  public List<ItemStack> getRandomItems(RandomSource random) {
    List<ItemStack> items = new ArrayList<>();
    pools.forEach(pool -> pool.addRandomItems(items::add, random));
    return items;
  }

  public static class Builder {
    private final List<LootPool> pools = new ArrayList<>();

    public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
    public LootTable build() { return new LootTable(new ArrayList<>(pools)); }
  }
}
