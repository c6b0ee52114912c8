// Stand-in for Minecraft.
package net.minecraft.client.resources;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.PlayerSkin;

public class SkinManager {
  public CompletableFuture<Optional<PlayerSkin>> get(com.mojang.authlib.GameProfile profile) {
    // Completes at once here; the game fetches skins asynchronously.
    return CompletableFuture.completedFuture(Optional.ofNullable(profile.name()).map(n -> PlayerSkin.of("skins/" + n.toLowerCase())));
  }
}
