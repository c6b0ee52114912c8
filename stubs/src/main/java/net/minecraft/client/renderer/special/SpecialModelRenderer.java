// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

public interface SpecialModelRenderer<T> {
  void submit(T arg, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector c, int light, int overlay, boolean foil, int outline);
  T extractArgument(net.minecraft.world.item.ItemStack stack);
  interface Unbaked<T> {
    SpecialModelRenderer<T> bake(BakingContext context);
  }
  record BakingContext() {
  }
}
