// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.Map;

public class ModelPart {
  public float xRot, yRot, zRot;
  public boolean visible = true;
  public final Map<String, ModelPart> children;
  private final PartPose pose;
  public ModelPart(Map<String, ModelPart> children, PartPose pose) { this.children = children; this.pose = pose; resetPose(); }
  public ModelPart getChild(String name) { return children.get(name); }
  public void resetPose() {
    xRot = pose.xRot(); yRot = pose.yRot(); zRot = pose.zRot();
    children.values().forEach(ModelPart::resetPose);
  }
  public void translateAndRotate(com.mojang.blaze3d.vertex.PoseStack ps) {
    ps.translate(pose.x() / 16F, pose.y() / 16F, pose.z() / 16F);
    ps.mulPose(new org.joml.Quaternionf().rotationZYX(zRot, yRot, xRot));
  }
}
