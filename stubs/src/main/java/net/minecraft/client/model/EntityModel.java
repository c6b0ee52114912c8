// Stand-in for Minecraft; also serves for its base Model, which the mod never names.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;

public abstract class EntityModel<S> {
  final ModelPart root;
  protected EntityModel(ModelPart root) { this.root = root; }
  public final RenderType renderType(net.minecraft.resources.Identifier texture) { return new RenderType(texture); }
  public final ModelPart root() { return root; }
  public void setupAnim(S state) { root.resetPose(); }
}
