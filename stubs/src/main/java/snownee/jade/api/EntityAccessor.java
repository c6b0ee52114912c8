// Stand-in for Jade.
package snownee.jade.api;

public interface EntityAccessor {
  net.minecraft.world.entity.Entity getEntity();
}
