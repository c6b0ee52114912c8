// Host part: client renderers and layers, special item models, Jade plugins.
package host;

import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.*;
import snownee.jade.api.*;

public class ClientHost {
  public static void boot(String side, net.neoforged.bus.api.IEventBus modBus, java.util.List<Object> jade) {
    boolean neo = side.equals("neoforge");
    if (neo) modBus.post(new RegisterRenderers());
    if (neo) modBus.post(new RegisterLayerDefinitions());
    SpecialModelRenderers.bootstrap();
    var d = net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher();
    d.build();
    if (neo) modBus.post(new AddLayers());
    // Only registerClient is called here; Jade also calls each plugin's register with its common
    // registration.
    jade.forEach(p -> ((IWailaPlugin) p).registerClient(IWailaClientRegistration.INSTANCE));
    System.out.println("Renderers: " + d.renderers + "\nSpecial item models: " + SpecialModelRenderers.ID_MAPPER.keySet()
        + "\nJade entity providers: " + IWailaClientRegistration.INSTANCE);
  }
}
