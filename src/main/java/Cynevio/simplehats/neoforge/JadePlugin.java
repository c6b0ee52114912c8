/*
 * Registers a client-side Jade tooltip provider for HatDisplay entities that strips the health
 * lines from their tooltip.
 */
package Cynevio.simplehats.neoforge;

import Cynevio.simplehats.common.entity.HatDisplay;

import net.minecraft.resources.Identifier;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin
public class JadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // The provider adds nothing. It only removes entries by identifier, so it affects only
        // lines already present when it runs.
        registration.registerEntityComponent(new IEntityComponentProvider() {
            @Override
            public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
                tooltip.remove(Identifier.fromNamespaceAndPath("minecraft", "entity_health"));
                tooltip.remove(Identifier.fromNamespaceAndPath("jade", "mob_health"));
            }

            @Override
            public Identifier getUid() {
                return Identifier.fromNamespaceAndPath("simplehats", "hide_health");
            }

            @Override
            public int getDefaultPriority() {
                // Ordering value Jade uses for this provider. Because removal only touches
                // existing entries, where this provider runs relative to the health providers
                // matters.
                return 10000;
            }
        }, HatDisplay.class);
    }
}
