/*
 * Client-only entry point, loaded only on the client dist, that wires rendering into the mod event
 * bus. It offers a config screen built from the registered configs. It registers the hat display
 * entity's renderer and model layer, and it attaches a HatLayer to the player renderers.
 */
package Cynevio.simplehats;

import Cynevio.simplehats.client.hat.HatLayer;
import Cynevio.simplehats.client.hatdisplay.HatDisplayModel;
import Cynevio.simplehats.client.hatdisplay.HatDisplayRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
public final class SimpleHatsNeoForgeClient {

    public SimpleHatsNeoForgeClient(IEventBus bus, ModContainer container) {
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                ConfigurationScreen::new);
        // The renderer factory is handed over as a constructor reference, so the renderer is
        // created later, when the game asks for it.
        bus.addListener(EntityRenderersEvent.RegisterRenderers.class, e -> e.registerEntityRenderer(SimpleHatsCommon.MOD_REGISTRY.getHatDisplayEntity(), HatDisplayRenderer::new));
        bus.addListener(EntityRenderersEvent.RegisterLayerDefinitions.class, e -> e.registerLayerDefinition(HatDisplayRenderer.HATDISPLAY_LOCATION, HatDisplayModel::getTexturedModelData));
        // Runs once for each skin type the event reports, so each player renderer gets its own
        // HatLayer, built around the same renderer it is added to.
        bus.addListener(EntityRenderersEvent.AddLayers.class, e -> e.getSkins().forEach(s -> e.getPlayerRenderer(s).addLayer(new HatLayer<>(e.getPlayerRenderer(s)))));
    }
}
