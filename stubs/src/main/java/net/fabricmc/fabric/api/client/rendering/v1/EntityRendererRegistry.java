// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;

public class EntityRendererRegistry {
  /**
   * Only living entity types are accepted here; Fabric API takes any entity type.
   */
  public static <E extends LivingEntity> void register(EntityType<? extends E> t, EntityRendererProvider<E> p) { EntityRenderDispatcher.PROVIDERS.put(t, p); }
}
