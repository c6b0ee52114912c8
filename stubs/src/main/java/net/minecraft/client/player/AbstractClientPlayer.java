// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.*;

public abstract class AbstractClientPlayer extends Player {
  protected AbstractClientPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile) { super(level, profile); }
  public PlayerSkin getSkin() {
    // Fixed fallback here; the game's default varies by UUID.
    return net.minecraft.client.Minecraft.getInstance().getSkinManager().get(getGameProfile()).join().orElse(PlayerSkin.of("textures/entity/player/wide/steve.png"));
  }
}
