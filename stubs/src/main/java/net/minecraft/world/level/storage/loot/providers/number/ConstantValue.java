// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(int value) {
  /**
   * Truncates, unlike Minecraft's float value.
   */
  public static ConstantValue exactly(float value) { return new ConstantValue((int) value); }
}
