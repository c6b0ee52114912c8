// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
  public Item(Properties properties) {
  }

  public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

  @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

  public static class Properties {
    /**
     * The key is dropped here, so no id is needed; Minecraft requires an id before an Item can be
     * built.
     */
    public Properties setId(ResourceKey<Item> key) { return this; }
  }
}
