// Stand-in for Jade: builds entity tooltips (line tags).
package snownee.jade.api;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;

public class IWailaClientRegistration {
  public static final IWailaClientRegistration INSTANCE = new IWailaClientRegistration();
  private final Map<IEntityComponentProvider, Class<? extends Entity>> providers = new LinkedHashMap<>();
  public void registerEntityComponent(IEntityComponentProvider p, Class<? extends Entity> c) { providers.put(p, c); }
  // Health lines, then the providers for the class by priority.
  public List<Identifier> tooltip(Entity e) {
    List<Identifier> lines = new ArrayList<>();
    if (e instanceof LivingEntity) lines.addAll(List.of(Identifier.parse("entity_health"), Identifier.parse("jade:mob_health")));
    providers.keySet().stream().filter(p -> providers.get(p).isInstance(e)).sorted(Comparator.comparingInt(IEntityComponentProvider::getDefaultPriority))
        .forEach(p -> p.appendTooltip(tag -> lines.removeIf(tag::equals), () -> e, null));
    return lines;
  }
  public String toString() { return providers.keySet().stream().map(p -> p.getUid() + " for " + providers.get(p).getSimpleName()).toList().toString(); }
}
