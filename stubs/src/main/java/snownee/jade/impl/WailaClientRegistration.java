// Stand-in for Jade: keeps entity providers and builds an entity's tooltip (its line tags) with them.
package snownee.jade.impl;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import snownee.jade.api.*;

public class WailaClientRegistration implements IWailaClientRegistration {
    public static final WailaClientRegistration INSTANCE = new WailaClientRegistration();
    public final Map<IEntityComponentProvider, Class<? extends Entity>> entityProviders = new LinkedHashMap<>();

    public void registerEntityComponent(IEntityComponentProvider p, Class<? extends Entity> c) { entityProviders.put(p, c); }

    // The name, the health lines of a living entity, then the providers for its class by priority.
    public List<Identifier> tooltip(Entity e) {
        List<Identifier> lines = new ArrayList<>(List.of(Identifier.parse("jade:object_name")));
        if (e instanceof LivingEntity) lines.addAll(List.of(Identifier.parse("entity_health"), Identifier.parse("jade:mob_health")));
        entityProviders.keySet().stream().filter(p -> entityProviders.get(p).isInstance(e)).sorted(Comparator.comparingInt(IEntityComponentProvider::getDefaultPriority))
                .forEach(p -> p.appendTooltip(tag -> lines.removeIf(tag::equals), () -> e, null));
        return lines;
    }
}
