// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

public final class SpecialModelRenderers {
    public static final net.minecraft.util.ExtraCodecs.LateBoundIdMapper<net.minecraft.resources.Identifier,
            com.mojang.serialization.MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new net.minecraft.util.ExtraCodecs.LateBoundIdMapper<>();

    public static void bootstrap() {
    }
}
