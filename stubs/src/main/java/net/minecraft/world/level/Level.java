// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class Level {
  // The loaders' join events; Curios attaches its inventory here.
  public static final List<Consumer<Entity>> JOIN_LISTENERS = new ArrayList<>();
  private final boolean clientSide;
  private final RandomSource random;

  public Level(boolean clientSide, RandomSource random) { this.clientSide = clientSide; this.random = random; }
  public boolean isClientSide() { return clientSide; }
  public RandomSource getRandom() { return random; }
  /**
   * Only runs the join listeners and always gives true, unlike Minecraft, which adds the entity to
   * the world.
   */
  public boolean addFreshEntity(Entity entity) { JOIN_LISTENERS.forEach(listener -> listener.accept(entity)); return true; }
}
