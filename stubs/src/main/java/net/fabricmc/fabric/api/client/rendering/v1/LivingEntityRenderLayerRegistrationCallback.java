// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public interface LivingEntityRenderLayerRegistrationCallback {
    net.fabricmc.fabric.api.event.Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new net.fabricmc.fabric.api.event.Event<>(
            all -> (type, r, helper, context) -> all.forEach(l -> l.registerRenderers(type, r, helper, context)));

    void registerRenderers(EntityType<? extends LivingEntity> type, LivingEntityRenderer<?, ?, ?> renderer, RegistrationHelper helper, EntityRendererProvider.Context context);

    interface RegistrationHelper {
        void register(net.minecraft.client.renderer.entity.layers.RenderLayer<?, ?> layer);
    }
}
