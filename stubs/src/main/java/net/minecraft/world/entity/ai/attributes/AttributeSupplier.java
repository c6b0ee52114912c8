// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<String, Double> values) {
  public static final class Builder {
    private final Map<String, Double> values = new LinkedHashMap<>();

    public Builder add(String attribute, double value) { values.put(attribute, value); return this; }
    public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
  }
}
