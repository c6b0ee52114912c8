// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, S extends net.minecraft.client.renderer.entity.state.LivingEntityRenderState, M extends net.minecraft.client.model.EntityModel<? super S>> {
  public final M model;
  final List<RenderLayer<S, M>> layers = new ArrayList<>();
  /**
   * The shadow radius is dropped here, unlike the game.
   */
  protected LivingEntityRenderer(EntityRendererProvider.Context c, M model, float shadow) { this.model = model; }
  public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
  public abstract S createRenderState();
  public abstract net.minecraft.resources.Identifier getTextureLocation(S state);
  /**
   * Copies nothing here; the game fills rotations and pose.
   */
  public void extractRenderState(T entity, S state, float partialTick) {
  }
  public void submit(S state, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c) {
    ps.pushPose();
    // Models are Y-down, feet at 24 px.
    ps.scale(-1, -1, 1);
    ps.translate(0, -1.501, 0);
    c.submitModel(model, state, ps, model.renderType(getTextureLocation(state)), 0, 0, -1, null, 0, null);
    layers.forEach(l -> l.submit(ps, c, 0, state, 0, 0));
    ps.popPose();
  }
  public String toString() { return getClass().getSimpleName() + layers; }
}
