// Stand-in for Minecraft: records each submitted model or item.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
  // parts: visible after setupAnim, parents first.
  public record Node(Object what, List<String> parts, net.minecraft.resources.Identifier texture, Matrix4f pose) {
  }
  public final List<Node> nodes = new ArrayList<>();
  public <S> void submitModel(Model<? super S> model, S state, PoseStack ps, RenderType type, int light, int overlay, int tint, Object sprite, int outline, Object crumbling) {
    model.setupAnim(state);
    nodes.add(new Node(model, visible(Map.of("root", model.root()), new ArrayList<>()), type.texture(), new Matrix4f(ps.pose())));
  }
  public void submitItem(PoseStack ps, Object stack) { nodes.add(new Node(stack, List.of(), null, new Matrix4f(ps.pose()))); }
  private static List<String> visible(Map<String, ModelPart> parts, List<String> out) {
    parts.forEach((name, part) -> { if (part.visible && out.add(name)) visible(part.children, out); });
    return out;
  }
}
