// Stand-in for Minecraft: JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
  private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));
  public void pushPose() { stack.push(new Matrix4f(pose())); }
  public void popPose() { stack.pop(); }
  public Matrix4f pose() { return stack.peek(); }
  public void translate(double x, double y, double z) { pose().translate((float) x, (float) y, (float) z); }
  public void scale(float x, float y, float z) { pose().scale(x, y, z); }
  public void mulPose(Quaternionfc q) { pose().rotate(q); }
}
