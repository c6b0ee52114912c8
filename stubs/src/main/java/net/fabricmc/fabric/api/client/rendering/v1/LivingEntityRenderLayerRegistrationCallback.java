// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.entity.*;

public interface LivingEntityRenderLayerRegistrationCallback {
  Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>(all -> (t, r, h, c) -> all.forEach(l -> l.registerRenderers(t, r, h, c)));
  void registerRenderers(net.minecraft.world.entity.EntityType<?> type, LivingEntityRenderer<?, ?, ?> renderer, RegistrationHelper helper, EntityRendererProvider.Context context);
  interface RegistrationHelper {
    void register(net.minecraft.client.renderer.entity.layers.RenderLayer<?, ?> layer);
  }
}
