// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
  // The loaders' death events; Curios drops its items here.
  public static final List<DeathListener> DEATH_LISTENERS = new ArrayList<>();
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  public final List<ItemStack> drops = new ArrayList<>();

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  /**
   * Only max health here; the game adds many attributes.
   */
  public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder().add("max_health", 20.0D); }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
  /**
   * Only fires the listeners here; the game also drops loot, sets the dead flag and more.
   */
  public void die(DamageSource source) { DEATH_LISTENERS.forEach(listener -> listener.onDeath(this, source)); }

  public interface DeathListener {
    void onDeath(LivingEntity entity, DamageSource source);
  }
}
