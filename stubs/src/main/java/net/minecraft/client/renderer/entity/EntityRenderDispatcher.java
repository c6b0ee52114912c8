// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;

public class EntityRenderDispatcher {
  public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
  // By entity type; players by skin model.
  public final Map<Object, LivingEntityRenderer> renderers = new LinkedHashMap<>();
  // As on resource reload; Fabric API hooks in here.
  public void build() {
    var c = new EntityRendererProvider.Context();
    PROVIDERS.forEach((t, p) -> renderers.put(t, p.create(c)));
    for (var t : PlayerModelType.values()) renderers.put(t, new net.minecraft.client.renderer.entity.player.AvatarRenderer(c, t == PlayerModelType.SLIM));
    var fabric = net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback.EVENT.invoker();
    renderers.forEach((k, r) -> fabric.registerRenderers(k instanceof EntityType<?> t ? t : EntityTypes.PLAYER, r, r::addLayer, c));
  }
  public void submit(LivingEntity e, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c) {
    var r = renderers.get(e instanceof net.minecraft.client.player.AbstractClientPlayer p ? p.getSkin().model() : e.getType());
    var s = r.createRenderState();
    // The partial tick is fixed at 1 here, where the game passes the frame's value.
    r.extractRenderState(e, s, 1);
    r.submit(s, ps, c);
  }
}
