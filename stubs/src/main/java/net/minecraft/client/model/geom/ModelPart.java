// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.Map;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public boolean visible = true;
    public final Map<String, ModelPart> children;
    private final PartPose initial;

    public ModelPart(Map<String, ModelPart> children, PartPose initial) { this.children = children; this.initial = initial; resetPose(); }
    public ModelPart getChild(String name) { return children.get(name); }
    public void resetPose() {
        PartPose p = initial;
        x = p.x(); y = p.y(); z = p.z(); xRot = p.xRot(); yRot = p.yRot(); zRot = p.zRot();
        children.values().forEach(ModelPart::resetPose);
    }
    // 16 pixels to a block.
    public void translateAndRotate(com.mojang.blaze3d.vertex.PoseStack ps) {
        ps.translate(x / 16F, y / 16F, z / 16F);
        ps.mulPose(new org.joml.Quaternionf().rotationZYX(zRot, yRot, xRot));
    }
}
