// Stand-in for NeoForge: a config spec; ConfigHost loads it from TOML.
package net.neoforged.neoforge.common;

import java.util.*;

public class ModConfigSpec {
    public final List<ConfigValue<?>> values = new ArrayList<>();

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String section, key;

        public Builder comment(String comment) { return this; }
        public Builder translation(String key) { this.key = key; return this; }
        public Builder push(String name) { section = name; return this; }
        public Builder pop() { return this; }
        public BooleanValue define(String name, boolean value) { return add(new BooleanValue(), name, value, 0, 0); }
        public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(), name, value, min, max); }
        public DoubleValue defineInRange(String name, double value, double min, double max) { return add(new DoubleValue(), name, value, min, max); }
        public ModConfigSpec build() { return spec; }

        private <V extends ConfigValue<?>> V add(V v, String name, Object value, double min, double max) {
            v.path = List.of(section, name);
            v.key = key; v.def = v.value = value; v.min = min; v.max = max;
            spec.values.add(v);
            return v;
        }
    }

    public static class ConfigValue<T> {
        public List<String> path;
        public String key;
        double min, max;
        Object def, value;

        public T get() { return (T) value; }

        // A wrong type or none gives the default, out of range the nearest bound.
        public Object load(Object read) {
            if (def instanceof Boolean) return value = read instanceof Boolean ? read : def;
            if (!(read instanceof Number n) || def instanceof Integer && !(read instanceof Integer)) return value = def;
            double d = Math.max(min, Math.min(max, n.doubleValue()));
            return value = def instanceof Integer ? (Object) (int) d : d;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}
