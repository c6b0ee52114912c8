// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;

public abstract class Model<S> {
  protected final ModelPart root;
  protected Model(ModelPart root) { this.root = root; }
  public final RenderType renderType(net.minecraft.resources.Identifier texture) { return new RenderType(texture); }
  public final ModelPart root() { return root; }
  public void setupAnim(S state) { root.resetPose(); }
}
