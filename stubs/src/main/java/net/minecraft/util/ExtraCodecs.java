// Stand-in for Minecraft.
package net.minecraft.util;

public class ExtraCodecs {
  public static final class LateBoundIdMapper<I, V> extends java.util.LinkedHashMap<I, V> {
  }
}
