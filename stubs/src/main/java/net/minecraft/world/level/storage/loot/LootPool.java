// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record LootPool(int rolls, List<LootPoolSingletonContainer> getEntries) {
  public static Builder lootPool() { return new Builder(); }

  public static class Builder {
    private int rolls = 1;
    private final List<LootPoolSingletonContainer> entries = new ArrayList<>();

    public Builder setRolls(ConstantValue rolls) { this.rolls = rolls.value(); return this; }
    public Builder add(LootPoolSingletonContainer.Builder entry) { entries.add(entry.build()); return this; }
    public LootPool build() { return new LootPool(rolls, List.copyOf(entries)); }
  }
}
