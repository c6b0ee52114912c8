// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
  public final String modId;
  public final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
  private final Map<Class<?>, Object> extensions = new HashMap<>();
  public ModContainer(String id, IEventBus bus) { modId = id; }
  /**
   * Only records the spec here; NeoForge also reads and writes a config file for it.
   */
  public void registerConfig(ModConfig.Type t, ModConfigSpec s) { configs.put(t, s); }
  public <T> void registerExtensionPoint(Class<T> c, T t) { extensions.put(c, t); }
  public <T> Optional<T> getCustomExtension(Class<T> c) { return Optional.ofNullable(c.cast(extensions.get(c))); }
}
