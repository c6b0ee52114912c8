/*
 * Registers a client-side Jade tooltip provider for HatDisplay entities that strips the health
 * lines Jade would otherwise show for them.
 */
package Cynevio.simplehats.fabric;

import Cynevio.simplehats.common.entity.HatDisplay;

import net.minecraft.resources.Identifier;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.config.IPluginConfig;

public class JadePlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(new IEntityComponentProvider() {
            @Override
            public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
                // Both the vanilla-namespaced and the Jade-namespaced health element ids are
                // removed, so neither health line stays on a hat display's tooltip.
                tooltip.remove(Identifier.fromNamespaceAndPath("minecraft", "entity_health"));
                tooltip.remove(Identifier.fromNamespaceAndPath("jade", "mob_health"));
            }

            @Override
            public Identifier getUid() {
                // Unique id under which Jade tracks this provider.
                return Identifier.fromNamespaceAndPath("simplehats", "hide_health");
            }

            @Override
            public int getDefaultPriority() {
                // A large priority places this provider late in Jade's ordering, so the health
                // elements it removes have already been added when it runs.
                return 10000;
            }
        }, HatDisplay.class);
    }
}
