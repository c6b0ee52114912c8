// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class MeshDefinition {
  final ModelPart root = new ModelPart(PartPose.ZERO);
  public ModelPart getRoot() { return root; }
}
