// Stand-in for NeoForge: mod-bus events for entity renderers.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;

public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event {
  public static class RegisterRenderers extends EntityRenderersEvent {
    public <T extends LivingEntity> void registerEntityRenderer(EntityType<? extends T> t, EntityRendererProvider<T> p) { EntityRenderDispatcher.PROVIDERS.put(t, p); }
  }
  public static class RegisterLayerDefinitions extends EntityRenderersEvent {
    public void registerLayerDefinition(ModelLayerLocation l, Supplier<LayerDefinition> def) { EntityModelSet.DEFS.put(l, def); }
  }
  public static class AddLayers extends EntityRenderersEvent {
    public Set<PlayerModelType> getSkins() { return EnumSet.allOf(PlayerModelType.class); }
    public AvatarRenderer getPlayerRenderer(PlayerModelType skin) { return (AvatarRenderer) Minecraft.getInstance().getEntityRenderDispatcher().renderers.get(skin); }
  }
}
