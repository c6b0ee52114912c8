// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.UnaryOperator;

public class ModConfigSpec {
  public final List<ConfigValue<?>> values = new ArrayList<>();

  public static class Builder {
    private final ModConfigSpec spec = new ModConfigSpec();
    private String section, key;
    public Builder comment(String c) { return this; }
    public Builder translation(String k) { key = k; return this; }
    public Builder push(String s) { section = s; return this; }
    /**
     * Does nothing here, so the section stays, unlike NeoForge, where pop leaves the pushed path.
     */
    public Builder pop() { return this; }
    // Each value's fix: a wrong type or none gives the default, out of range the nearest bound.
    public BooleanValue define(String n, boolean v) { return add(new BooleanValue(), n, r -> r instanceof Boolean ? r : v); }
    public IntValue defineInRange(String n, int v, int min, int max) { return add(new IntValue(), n, r -> r instanceof Integer i ? Math.max(min, Math.min(max, i)) : v); }
    public DoubleValue defineInRange(String n, double v, double min, double max) { return add(new DoubleValue(), n, r -> r instanceof Number d ? Math.max(min, Math.min(max, d.doubleValue())) : v); }
    public ModConfigSpec build() { return spec; }
    /**
     * Values hold their defaults at once here; in NeoForge, get throws until the config loads.
     */
    private <V extends ConfigValue<?>> V add(V v, String n, UnaryOperator<Object> fix) { v.path = List.of(section, n); v.key = key; v.fix = fix; v.load(null); spec.values.add(v); return v; }
  }

  public static class ConfigValue<T> {
    public List<String> path;
    public String key;
    Object value;
    UnaryOperator<Object> fix;
    public T get() { return (T) value; }
    public Object load(Object read) { return value = fix.apply(read); }
  }
  public static class BooleanValue extends ConfigValue<Boolean> {}
  public static class IntValue extends ConfigValue<Integer> {}
  public static class DoubleValue extends ConfigValue<Double> {}
}
