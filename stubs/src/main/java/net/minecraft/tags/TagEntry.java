// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagEntry(Identifier id) {
  public static TagEntry element(Identifier id) { return new TagEntry(id); }
}
