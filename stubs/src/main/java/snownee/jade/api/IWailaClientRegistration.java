// Stand-in for Jade.
package snownee.jade.api;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;

/**
 * Jade declares this registration type as an interface; this stub is a concrete class that also
 * builds tooltips.
 */
public class IWailaClientRegistration {
  public static final IWailaClientRegistration INSTANCE = new IWailaClientRegistration();
  final Map<IEntityComponentProvider, Class<?>> providers = new LinkedHashMap<>();
  public void registerEntityComponent(IEntityComponentProvider p, Class<? extends Entity> c) { providers.put(p, c); }
  // Health lines, then the providers for the entity's class.
  public List<Identifier> tooltip(Entity e) {
    var lines = new ArrayList<>(e instanceof LivingEntity ? List.of(Identifier.parse("entity_health"), Identifier.parse("jade:mob_health")) : List.of());
    // Accessor and config are passed as null here, while Jade gives each provider real objects.
    providers.forEach((p, c) -> { if (c.isInstance(e)) p.appendTooltip(lines::remove, null, null); });
    return lines;
  }
  public String toString() { return providers.keySet().stream().map(p -> p.getUid() + " for " + providers.get(p).getSimpleName()).toList().toString(); }
}
