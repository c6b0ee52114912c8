// Host part for the client: entity renderers and layers, special item models, Jade plugins; prints them.
package host;

import java.util.List;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import snownee.jade.impl.WailaClientRegistration;

public final class ClientHost {
    public static void boot(String side, net.neoforged.bus.api.IEventBus modBus, List<Object> jadePlugins) {
        boolean neo = side.equals("neoforge");
        if (neo) modBus.post(new EntityRenderersEvent.RegisterRenderers());
        if (neo) modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        net.minecraft.client.renderer.special.SpecialModelRenderers.bootstrap();
        var d = net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher();
        d.build();
        if (neo) modBus.post(new EntityRenderersEvent.AddLayers(d));
        // Fabric fires this as each renderer is built; right after is the same to a listener.
        var fabric = net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback.EVENT.invoker();
        if (!neo) d.renderers.forEach((t, r) -> fabric.registerRenderers(t, r, l -> r.addLayer((RenderLayer) l), d.context));
        if (!neo) d.playerRenderers.values().forEach(r -> fabric.registerRenderers(net.minecraft.world.entity.EntityTypes.PLAYER, r, l -> r.addLayer((RenderLayer) l), d.context));
        jadePlugins.forEach(p -> ((snownee.jade.api.IWailaPlugin) p).registerClient(WailaClientRegistration.INSTANCE));
        System.out.println("Model layers: " + net.minecraft.client.model.geom.EntityModelSet.DEFS.keySet() + "\nSpecial item models: "
                + net.minecraft.client.renderer.special.SpecialModelRenderers.ID_MAPPER.idToValue.keySet());
        d.renderers.forEach((t, r) -> System.out.println("Renderer " + t + ": " + r.getClass().getSimpleName() + " " + r.layers));
        d.playerRenderers.forEach((skin, r) -> System.out.println("Renderer player " + skin + ": " + r.layers));
        WailaClientRegistration.INSTANCE.entityProviders.forEach((p, c) -> System.out.println("Jade " + p.getUid() + " for " + c.getSimpleName()));
    }
}
