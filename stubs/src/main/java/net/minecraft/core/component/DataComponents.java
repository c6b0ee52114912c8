// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.component.ResolvableProfile;

public final class DataComponents {
  public static final DataComponentType<ResolvableProfile> PROFILE = new DataComponentType<>();
}
