// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
  private final PartPose pose;
  private final Map<String, PartDefinition> children = new LinkedHashMap<>();
  PartDefinition(PartPose pose) { this.pose = pose; }
  public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
    children.put(name, new PartDefinition(pose));
    return children.get(name);
  }
  public ModelPart bake() {
    Map<String, ModelPart> parts = new LinkedHashMap<>();
    children.forEach((name, child) -> parts.put(name, child.bake()));
    return new ModelPart(parts, pose);
  }
}
