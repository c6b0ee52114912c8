// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Matrix4f;

/**
 * Records submissions as nodes instead of drawing them, unlike the game's collector.
 */
public class SubmitNodeCollector {
  // parts: visible after setupAnim, parents first.
  public record Node(Object what, List<String> parts, net.minecraft.resources.Identifier texture, Matrix4f pose) {
  }
  public final List<Node> nodes = new ArrayList<>();
  public <S> void submitModel(net.minecraft.client.model.EntityModel<? super S> model, S state, PoseStack ps, net.minecraft.client.renderer.rendertype.RenderType type, int light, int overlay, int tint, Object sprite, int outline, Object crumbling) {
    model.setupAnim(state);
    nodes.add(new Node(model, visible("root", model.root(), new ArrayList<>()), type.texture(), new Matrix4f(ps.pose())));
  }
  public void submitItem(PoseStack ps, Object stack) { nodes.add(new Node(stack, List.of(), null, new Matrix4f(ps.pose()))); }
  static List<String> visible(String name, ModelPart part, List<String> out) {
    if (part.visible && out.add(name)) part.children.forEach((n, c) -> visible(n, c, out));
    return out;
  }
}
