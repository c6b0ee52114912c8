// Stand-in for NeoForge.
package net.neoforged.fml.config;

public final class ModConfig {
  public enum Type { COMMON }
}
