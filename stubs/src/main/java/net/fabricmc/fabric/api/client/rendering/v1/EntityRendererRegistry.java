// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.*;

public class EntityRendererRegistry {
  public static <E extends net.minecraft.world.entity.LivingEntity> void register(net.minecraft.world.entity.EntityType<? extends E> t, EntityRendererProvider<E> p) { EntityRenderDispatcher.PROVIDERS.put(t, p); }
}
