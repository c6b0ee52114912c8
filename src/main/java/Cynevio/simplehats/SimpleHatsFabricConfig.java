/*
 * Loads, exposes and saves the mod's settings, kept in one shared Properties table that maps to
 * simplehats.properties in the loader's config directory. load reads the file if it exists, writes
 * a file of defaults when there is none, and then hands the VALUES view to the shared config
 * holder. Every getter reads the table again on each call, so a value changed through set is seen
 * at once. It reaches disk only when save is called.
 */
package Cynevio.simplehats;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public final class SimpleHatsFabricConfig {
    /**
     * Resolved once, when the class is first used, from the Fabric loader's config directory.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("simplehats.properties");
    /**
     * The only copy of the settings, shared by the getters, set, save and the VALUES view.
     */
    private static final Properties PROPS = new Properties();

    private SimpleHatsFabricConfig() {
    }

    /**
     * Properties.load adds to the table without clearing it, so calling this twice merges both
     * reads, and keys missing from the file keep their earlier values.
     */
    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (InputStream input = Files.newInputStream(CONFIG_PATH)) {
                PROPS.load(input);
            } catch (IOException exception) {
                // A failed read leaves the table as it was, and the getters then fall back to
                // their built-in defaults.
                Constants.LOG.error("Failed to read {}", CONFIG_PATH, exception);
            }
        }
        // The defaults written here are not copied into PROPS, but they match the getters'
        // fallbacks, so a first run behaves the same whether or not this write succeeds.
        writeIfMissing();
        SimpleHatsConfigAbstract.setValues(VALUES);
    }

    /**
     * Changes memory only; the file stays the same until save runs.
     */
    public static void set(String key, String value) { PROPS.setProperty(key, value); }

    /**
     * Replaces the whole file with the current table, including keys added through set, and
     * creates the config directory first if it is missing.
     */
    public static void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            try (OutputStream output = Files.newOutputStream(CONFIG_PATH)) {
                PROPS.store(output, "SimplerHats Lite configuration");
            }
        } catch (IOException exception) {
            Constants.LOG.error("Failed to save config to {}", CONFIG_PATH, exception);
        }
    }

    public static boolean keepHatOnDeath() { return bool("keepHatOnDeath", true); }
    public static boolean allowHatInHelmetSlot() { return bool("allowHatInHelmetSlot", true); }
    public static boolean forceFirstPersonNoRender() { return bool("forceFirstPersonNoRender", false); }
    public static boolean enableChestLoot() { return bool("chestLoot.enabled", true); }
    public static boolean enableMobLoot() { return bool("entityLoot.enabled", true); }
    public static int seasonalBagChance() { return integer("seasonalBagChance", 20); }
    public static double hatYOffset() { return decimal("hatYOffset", 0.0D); }
    /**
     * Reads any integer key with a fallback given by the caller; the config screen uses it for the
     * loot weight keys, which have no named getter here.
     */
    public static int integerValue(String key, int defaultValue) { return integer(key, defaultValue); }

    private static void writeIfMissing() {
        // Only a missing file is filled in, so an existing file that lacks some keys is not
        // changed.
        if (Files.exists(CONFIG_PATH)) return;
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            Properties defaults = new Properties();
            defaults.setProperty("keepHatOnDeath", "true");
            defaults.setProperty("seasonalBagChance", "20");
            defaults.setProperty("allowHatInHelmetSlot", "true");
            defaults.setProperty("forceFirstPersonNoRender", "false");
            defaults.setProperty("hatYOffset", "0.0");
            defaults.setProperty("chestLoot.enabled", "true");
            defaults.setProperty("chestLoot.commonWeight", "20");
            defaults.setProperty("chestLoot.uncommonWeight", "15");
            defaults.setProperty("chestLoot.rareWeight", "10");
            defaults.setProperty("chestLoot.epicWeight", "5");
            // The none weights are set much higher than the hat weights. With these values a chest
            // roll picks a hat tier in 50 of 200 total weight.
            defaults.setProperty("chestLoot.noneWeight", "150");
            defaults.setProperty("entityLoot.enabled", "true");
            defaults.setProperty("entityLoot.commonWeight", "20");
            defaults.setProperty("entityLoot.uncommonWeight", "15");
            defaults.setProperty("entityLoot.rareWeight", "10");
            defaults.setProperty("entityLoot.epicWeight", "5");
            defaults.setProperty("entityLoot.noneWeight", "200");
            try (OutputStream output = Files.newOutputStream(CONFIG_PATH)) {
                defaults.store(output, "SimplerHats Lite configuration");
            }
        } catch (IOException exception) {
            Constants.LOG.warn("Failed to write default config to {}", CONFIG_PATH, exception);
        }
    }

    private static boolean bool(String key, boolean defaultValue) {
        String value = PROPS.getProperty(key);
        // Boolean.parseBoolean is true only for "true" in any letter case, so a value such as
        // "yes" reads as false, not as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
    private static int integer(String key, int defaultValue) {
        String value = PROPS.getProperty(key);
        if (value == null) return defaultValue;
        try {
            // Trimming lets " 30 " parse as 30. Text such as "abc" throws, and the catch below
            // logs it and returns the default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException exception) {
            Constants.LOG.warn("Invalid integer for '{}', using default {}", key, defaultValue);
            return defaultValue;
        }
    }
    private static double decimal(String key, double defaultValue) {
        String value = PROPS.getProperty(key);
        if (value == null) return defaultValue;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException exception) {
            Constants.LOG.warn("Invalid decimal for '{}', using default {}", key, defaultValue);
            return defaultValue;
        }
    }

    /**
     * The fallback here for each key must stay the same as the one in the public getters and in
     * writeIfMissing. Otherwise the shared config holder and this class would report different
     * values for an unset key.
     */
    private static final SimpleHatsConfigAbstract.Values VALUES = new SimpleHatsConfigAbstract.Values() {
        @Override public boolean keepHatOnDeath() { return bool("keepHatOnDeath", true); }
        @Override public int seasonalBagChance() { return integer("seasonalBagChance", 20); }
        @Override public boolean allowHatInHelmetSlot() { return bool("allowHatInHelmetSlot", true); }
        @Override public boolean forceFirstPersonNoRender() { return bool("forceFirstPersonNoRender", false); }
        @Override public double hatYOffset() { return decimal("hatYOffset", 0.0D); }
        @Override public boolean enableChestLoot() { return bool("chestLoot.enabled", true); }
        @Override public int chestCommonWeight() { return integer("chestLoot.commonWeight", 20); }
        @Override public int chestUncommonWeight() { return integer("chestLoot.uncommonWeight", 15); }
        @Override public int chestRareWeight() { return integer("chestLoot.rareWeight", 10); }
        @Override public int chestEpicWeight() { return integer("chestLoot.epicWeight", 5); }
        @Override public int chestNoneWeight() { return integer("chestLoot.noneWeight", 150); }
        @Override public boolean enableMobLoot() { return bool("entityLoot.enabled", true); }
        @Override public int entityCommonWeight() { return integer("entityLoot.commonWeight", 20); }
        @Override public int entityUncommonWeight() { return integer("entityLoot.uncommonWeight", 15); }
        @Override public int entityRareWeight() { return integer("entityLoot.rareWeight", 10); }
        @Override public int entityEpicWeight() { return integer("entityLoot.epicWeight", 5); }
        @Override public int entityNoneWeight() { return integer("entityLoot.noneWeight", 200); }
    };
}
