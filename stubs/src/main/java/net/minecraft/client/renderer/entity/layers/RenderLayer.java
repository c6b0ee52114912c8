// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer<S, M extends net.minecraft.client.model.EntityModel<? super S>> {
  final M model;
  public RenderLayer(net.minecraft.client.renderer.entity.LivingEntityRenderer<?, ?, M> renderer) { model = renderer.model; }
  public M getParentModel() { return model; }
  public abstract void submit(com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c, int light, S state, float yRot, float xRot);
  public String toString() { return getClass().getSimpleName(); }
}
