// Stand-in for Minecraft: builds entity renderers, draws entities.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;

public class EntityRenderDispatcher {
  public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
  // By entity type; players by skin model.
  public final Map<Object, LivingEntityRenderer<?, ?, ?>> renderers = new LinkedHashMap<>();
  // As on resource reload; Fabric API hooks in here.
  public void build() {
    var context = new EntityRendererProvider.Context(net.minecraft.client.Minecraft.getInstance().getEntityModels());
    var fabric = net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback.EVENT.invoker();
    PROVIDERS.forEach((t, p) -> renderers.put(t, p.create(context)));
    for (var t : PlayerModelType.values()) renderers.put(t, new net.minecraft.client.renderer.entity.player.AvatarRenderer(context, t == PlayerModelType.SLIM));
    renderers.forEach((k, r) -> fabric.registerRenderers(k instanceof EntityType<?> t ? t : EntityTypes.PLAYER, r, l -> r.addLayer((RenderLayer) l), context));
  }
  public void submit(LivingEntity e, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c) {
    LivingEntityRenderer r = renderers.get(e instanceof AbstractClientPlayer p ? p.getSkin().model() : e.getType());
    var state = r.createRenderState();
    r.extractRenderState(e, state, 1F);
    r.submit(state, ps, c);
  }
}
