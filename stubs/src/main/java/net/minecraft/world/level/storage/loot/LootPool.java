// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
  private final int rolls;
  private final List<LootPoolSingletonContainer> entries;

  private LootPool(int rolls, List<LootPoolSingletonContainer> entries) { this.rolls = rolls; this.entries = entries; }
  public static Builder lootPool() { return new Builder(); }
  public List<LootPoolSingletonContainer> getEntries() { return entries; }

  public void addRandomItems(Consumer<ItemStack> output, RandomSource random) {
    int total = entries.stream().mapToInt(LootPoolSingletonContainer::weight).sum();
    for (int roll = 0; roll < rolls && total > 0; roll++) {
      int pick = random.nextInt(total);
      for (LootPoolSingletonContainer entry : entries) {
        pick -= entry.weight();
        if (pick < 0) {
          if (entry.item() != null) output.accept(new ItemStack(entry.item()));
          break;
        }
      }
    }
  }

  public static class Builder {
    private int rolls = 1;
    private final List<LootPoolSingletonContainer> entries = new ArrayList<>();

    public Builder setRolls(ConstantValue rolls) { this.rolls = rolls.value(); return this; }
    public Builder add(LootPoolSingletonContainer.Builder entry) { entries.add(entry.build()); return this; }
    public LootPool build() { return new LootPool(rolls, List.copyOf(entries)); }
  }
}
