// Stand-in for Minecraft: the skin service.
package net.minecraft.client.resources;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.*;

public class SkinManager {
  public CompletableFuture<Optional<PlayerSkin>> get(com.mojang.authlib.GameProfile profile) {
    return CompletableFuture.completedFuture(Optional.ofNullable(profile.name()).map(name -> PlayerSkin.of("skins/" + name.toLowerCase())));
  }
}
