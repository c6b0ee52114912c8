// Stand-in for Curios.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import top.theillusivec4.curios.api.type.capability.*;

public final class CuriosApi {
  private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

  static {
    Level.JOIN_LISTENERS.add(entity -> { if (entity instanceof Player player) INVENTORIES.put(player, new ICuriosItemHandler(player)); });
    LivingEntity.DEATH_LISTENERS.add(CuriosApi::dropCurios);
  }

  public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.ofNullable(INVENTORIES.get(entity)); }

  // Without the keepInventory rule, DEFAULT drops like ALWAYS_DROP.
  private static void dropCurios(LivingEntity entity, DamageSource source) {
    getCuriosInventory(entity).ifPresent(handler -> handler.findCurios(stack -> true).forEach(result -> {
      ItemStack stack = result.stack();
      // recentlyHit is always true here, unlike Curios, which passes whether the entity was
      // recently hit.
      ICurio.DropRule rule = stack.getItem() instanceof ICurioItem curio ? curio.getDropRule(result.slotContext(), source, true, stack) : ICurio.DropRule.DEFAULT;
      if (rule == ICurio.DropRule.ALWAYS_KEEP) return;
      if (rule != ICurio.DropRule.DESTROY) entity.drops.add(stack);
      handler.setEquippedCurio(result.slotContext().identifier(), result.slotContext().index(), ItemStack.EMPTY);
    }));
  }
}
