// Stand-in for Minecraft.
package net.minecraft.util;

public class ExtraCodecs {
  public static final class LateBoundIdMapper<I, V> {
    public final java.util.Map<I, V> idToValue = new java.util.LinkedHashMap<>();
    public void put(I id, V value) { idToValue.put(id, value); }
  }
}
