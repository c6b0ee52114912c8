// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.Matrix4f;

public class PoseStack {
  final Deque<Matrix4f> s = new ArrayDeque<>(List.of(new Matrix4f()));
  public void pushPose() { s.push(new Matrix4f(pose())); }
  public void popPose() { s.pop(); }
  public Matrix4f pose() { return s.peek(); }
  public void translate(double x, double y, double z) { pose().translate((float) x, (float) y, (float) z); }
  /**
   * Scales only the position matrix here; Minecraft's PoseStack also updates a normal matrix.
   */
  public void scale(float x, float y, float z) { pose().scale(x, y, z); }
}
