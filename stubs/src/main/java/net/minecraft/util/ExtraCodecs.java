// Stand-in for Minecraft.
package net.minecraft.util;

public final class ExtraCodecs {
    public static final class LateBoundIdMapper<I, V> {
        public final java.util.Map<I, V> idToValue = new java.util.LinkedHashMap<>();

        public LateBoundIdMapper<I, V> put(I id, V value) { idToValue.put(id, value); return this; }
    }
}
