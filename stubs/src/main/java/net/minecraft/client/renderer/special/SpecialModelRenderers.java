// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import net.minecraft.util.ExtraCodecs.LateBoundIdMapper;

public class SpecialModelRenderers {
  public static final LateBoundIdMapper<net.minecraft.resources.Identifier, com.mojang.serialization.MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new LateBoundIdMapper<>();
  /**
   * Registers nothing here, unlike the game.
   */
  public static void bootstrap() {
  }
}
