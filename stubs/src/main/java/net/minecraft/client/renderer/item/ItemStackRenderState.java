// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;

public class ItemStackRenderState {
  java.util.function.BiConsumer<PoseStack, SubmitNodeCollector> draw;
  /**
   * Light, overlay and outline are ignored here.
   */
  public void submit(PoseStack ps, SubmitNodeCollector c, int light, int overlay, int outline) { draw.accept(ps, c); }
}
