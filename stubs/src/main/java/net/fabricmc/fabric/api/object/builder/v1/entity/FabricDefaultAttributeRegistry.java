// Stand-in for Fabric API.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public final class FabricDefaultAttributeRegistry {
  public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) { DefaultAttributes.SUPPLIERS.put(type, builder.build()); }
}
