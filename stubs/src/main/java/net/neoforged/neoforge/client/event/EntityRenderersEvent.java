// Stand-in for NeoForge: mod-bus events for entity renderers.
package net.neoforged.neoforge.client.event;

import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends LivingEntity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            EntityRenderDispatcher.PROVIDERS.put(type, provider);
        }
    }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> def) { EntityModelSet.DEFS.put(layer, def); }
    }

    public static class AddLayers extends EntityRenderersEvent {
        private final EntityRenderDispatcher d;

        public AddLayers(EntityRenderDispatcher d) { this.d = d; }
        public Set<PlayerModelType> getSkins() { return d.playerRenderers.keySet(); }
        public AvatarRenderer getPlayerRenderer(PlayerModelType skin) { return d.playerRenderers.get(skin); }
    }
}
