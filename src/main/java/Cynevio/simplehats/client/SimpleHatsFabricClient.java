/*
 * Sets up client rendering when the client starts. It registers a renderer and a model layer for
 * the hat display entity, and adds a HatLayer to the player renderer when living entity render
 * layers are built.
 */
package Cynevio.simplehats.client;

import Cynevio.simplehats.SimpleHatsCommon;
import Cynevio.simplehats.client.hat.HatLayer;
import Cynevio.simplehats.client.hatdisplay.HatDisplayModel;
import Cynevio.simplehats.client.hatdisplay.HatDisplayRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityTypes;

public class SimpleHatsFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(SimpleHatsCommon.MOD_REGISTRY.getHatDisplayEntity(), HatDisplayRenderer::new);
        // Ties the hat display model's layer location to the layer data it builds, so the renderer
        // can bake that model from its location.
        ModelLayerRegistry.registerModelLayer(HatDisplayRenderer.HATDISPLAY_LOCATION, HatDisplayModel::getTexturedModelData);
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, renderer, registrationHelper, context) -> {
            // The callback runs for each living entity renderer, and only the player renderer is
            // given the hat layer.
            if (entityType == EntityTypes.PLAYER) {
                addHatLayer(registrationHelper, renderer);
            }
        });
    }

    private static void addHatLayer(LivingEntityRenderLayerRegistrationCallback.RegistrationHelper registrationHelper, LivingEntityRenderer<?, ?, ?> livingEntityRenderer) {
        registrationHelper.register(new HatLayer<>(livingEntityRenderer));
    }
}
