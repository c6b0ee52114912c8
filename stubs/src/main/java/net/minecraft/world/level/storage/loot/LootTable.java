// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(List<LootPool> getPools) {
  public static Builder lootTable() { return new Builder(); }
  public void addPool(LootPool pool) { getPools.add(pool); }

  public static class Builder {
    private final List<LootPool> pools = new ArrayList<>();

    public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
    public LootTable build() { return new LootTable(new ArrayList<>(pools)); }
  }
}
