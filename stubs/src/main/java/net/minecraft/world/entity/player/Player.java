// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
  private final GameProfile profile;
  public final List<ItemStack> inventory = new ArrayList<>();

  protected Player(Level level, GameProfile profile) { super(EntityTypes.PLAYER, level); this.profile = profile; }
  /**
   * Always appends and returns true, unlike Minecraft, which can merge the stack or refuse it when
   * the inventory is full.
   */
  public boolean addItem(ItemStack stack) { return inventory.add(stack); }
  public GameProfile getGameProfile() { return profile; }
  public Component getDisplayName() { return Component.literal(profile.name()); }
}
