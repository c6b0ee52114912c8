// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs.LateBoundIdMapper;

public class SpecialModelRenderers {
  public static final LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new LateBoundIdMapper<>();
  public static void bootstrap() {
  }
}
