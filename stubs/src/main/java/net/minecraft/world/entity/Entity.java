// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.level.Level;

public abstract class Entity {
  private static final AtomicInteger NEXT_ID = new AtomicInteger();
  private final int id = NEXT_ID.incrementAndGet();
  private final EntityType<?> type;

  /**
   * Level is dropped here; Minecraft's Entity keeps it.
   */
  protected Entity(EntityType<?> type, Level level) { this.type = type; }
  public int getId() { return id; }
  public EntityType<?> getType() { return type; }
}
