// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.resources.Identifier;

public record PlayerSkin(Texture body, PlayerModelType model) {
  public static PlayerSkin of(String path) { return new PlayerSkin(new Texture(Identifier.parse(path)), PlayerModelType.WIDE); }
  public record Texture(Identifier texturePath) {
  }
}
