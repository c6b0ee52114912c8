// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
  public static final Item STICK = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("stick"), new Item(new Item.Properties()));
  public static final Item CARVED_PUMPKIN = Registry.register(BuiltInRegistries.ITEM, Identifier.parse("carved_pumpkin"), new Item(new Item.Properties()));
}
