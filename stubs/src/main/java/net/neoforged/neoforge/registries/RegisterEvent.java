// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
  private final Registry<?> registry;

  public RegisterEvent(Registry<?> registry) { this.registry = registry; }
  public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }

  // Takes only entries of this event's registry.
  @SuppressWarnings("unchecked")
  public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier id, Supplier<T> value) {
    if (key.equals(registry.key())) Registry.register((Registry<T>) registry, id, value.get());
  }
}
