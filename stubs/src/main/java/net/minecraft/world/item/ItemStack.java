// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components = new HashMap<>();

  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  /**
   * An empty stack gives null here, unlike Minecraft, which returns the air item.
   */
  public Item getItem() { return isEmpty() ? null : item; }
  public int getCount() { return count; }
  public boolean isEmpty() { return item == null || count <= 0; }
  public void shrink(int amount) { count -= amount; }
  public boolean is(TagKey<Item> tag) { return !isEmpty() && BuiltInRegistries.ITEM.isInTag(item, tag.location()); }
  @SuppressWarnings("unchecked") public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
  public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
  public ItemStack copy() { ItemStack copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
  public ItemStack split(int amount) { ItemStack part = copy(); part.count = Math.min(amount, count); shrink(part.count); return part; }
}
