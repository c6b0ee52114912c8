/*
 * A Mixin accessor that exposes SpecialModelRenderers' private static ID_MAPPER, its map from ids
 * to special model renderer codecs, through a static getter.
 */
package Cynevio.simplehats.mixin;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SpecialModelRenderers.class)
public interface SpecialModelRenderersAccessor {
    @Accessor("ID_MAPPER")
    static ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> simplehats$getIdMapper() {
        // Mixin replaces this body when the accessor is applied, so this line runs only if it was
        // not applied.
        throw new AssertionError();
    }
}
