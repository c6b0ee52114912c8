// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public abstract class RenderLayer<S, M extends net.minecraft.client.model.EntityModel<? super S>> {
  private final LivingEntityRenderer<?, ?, M> renderer;
  public RenderLayer(LivingEntityRenderer<?, ?, M> renderer) { this.renderer = renderer; }
  public M getParentModel() { return renderer.getModel(); }
  public abstract void submit(com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c, int light, S state, float yRot, float xRot);
  public String toString() { return getClass().getSimpleName(); }
}
