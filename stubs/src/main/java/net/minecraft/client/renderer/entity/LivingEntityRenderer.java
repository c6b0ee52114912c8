// Stand-in for Minecraft: draws the model, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
  protected final M model;
  public final List<RenderLayer<S, M>> layers = new ArrayList<>();
  protected LivingEntityRenderer(EntityRendererProvider.Context c, M model, float shadow) { this.model = model; }
  public M getModel() { return model; }
  public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
  public abstract S createRenderState();
  public abstract net.minecraft.resources.Identifier getTextureLocation(S state);
  public void extractRenderState(T entity, S state, float partialTick) {
  }
  public void submit(S state, PoseStack ps, SubmitNodeCollector c) {
    ps.pushPose();
    // Models are Y-down, feet at 24 px.
    ps.scale(-1, -1, 1);
    ps.translate(0, -1.501, 0);
    c.submitModel(model, state, ps, model.renderType(getTextureLocation(state)), 0xF000F0, 10 << 16, -1, null, 0, null);
    layers.forEach(layer -> layer.submit(ps, c, 0xF000F0, state, 0, 0));
    ps.popPose();
  }
  public String toString() { return getClass().getSimpleName() + layers; }
}
