// Stand-in for Minecraft; also the part definition that bakes into it.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
  public float xRot, yRot, zRot;
  public boolean visible = true;
  public final Map<String, ModelPart> children = new LinkedHashMap<>();
  final PartPose pose;
  public ModelPart(PartPose pose) { this.pose = pose; }
  public ModelPart getChild(String name) { return children.get(name); }
  public ModelPart addOrReplaceChild(String name, Object cubes, PartPose pose) { children.put(name, new ModelPart(pose)); return getChild(name); }
  // A fresh copy, as each bake of a layer gives.
  public ModelPart bake() {
    var p = new ModelPart(pose);
    children.forEach((n, c) -> p.children.put(n, c.bake()));
    return p;
  }
  public void resetPose() {
    xRot = yRot = zRot = 0;
    children.values().forEach(ModelPart::resetPose);
  }
  public void translateAndRotate(com.mojang.blaze3d.vertex.PoseStack ps) {
    ps.translate(pose.x() / 16, pose.y() / 16, pose.z() / 16);
    ps.pose().rotateZYX(zRot, yRot, xRot);
  }
}
