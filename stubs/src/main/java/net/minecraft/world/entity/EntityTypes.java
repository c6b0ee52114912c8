// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;

public final class EntityTypes {
  public static final EntityType<Player> PLAYER = EntityType.Builder.<Player>of(null, MobCategory.MISC)
      .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.parse("player")));
}
