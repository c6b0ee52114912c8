// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.LivingEntity> {
  LivingEntityRenderer<T, ?, ?> create(Context context);
  class Context extends net.minecraft.client.model.geom.EntityModelSet {
  }
}
