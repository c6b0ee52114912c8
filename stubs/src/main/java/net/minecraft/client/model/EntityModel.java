// Stand-in for Minecraft.
package net.minecraft.client.model;

public abstract class EntityModel<S> extends Model<S> {
  protected EntityModel(net.minecraft.client.model.geom.ModelPart root) { super(root); }
}
