// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;
import net.neoforged.bus.api.Event;

// An interface here, to keep the nested events short.
public interface EntityRenderersEvent {
  class RegisterRenderers extends Event {
    public <T extends LivingEntity> void registerEntityRenderer(EntityType<? extends T> t, EntityRendererProvider<T> p) { EntityRenderDispatcher.PROVIDERS.put(t, p); }
  }
  class RegisterLayerDefinitions extends Event {
    public void registerLayerDefinition(ModelLayerLocation l, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> d) { EntityModelSet.DEFS.put(l, d); }
  }
  class AddLayers extends Event {
    public Set<PlayerModelType> getSkins() { return EnumSet.allOf(PlayerModelType.class); }
    public AvatarRenderer getPlayerRenderer(PlayerModelType s) { return (AvatarRenderer) net.minecraft.client.Minecraft.getInstance().getEntityRenderDispatcher().renderers.get(s); }
  }
}
