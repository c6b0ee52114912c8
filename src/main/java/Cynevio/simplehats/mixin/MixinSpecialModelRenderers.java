/*
 * Hooks vanilla's special model renderer bootstrap to register the player doll renderer, so item
 * model definitions naming the "simplehats:player_doll" type decode with
 * PlayerDollSpecialRenderer.Unbaked.CODEC.
 */
package Cynevio.simplehats.mixin;

import Cynevio.simplehats.client.hat.PlayerDollSpecialRenderer;

import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpecialModelRenderers.class)
public class MixinSpecialModelRenderers {

    /**
     * Injecting at TAIL adds the entry after vanilla's own registrations; the accessor mixin
     * exposes the otherwise private id mapper.
     */
    @Inject(method = "bootstrap", at = @At("TAIL"))
    private static void simplehats$registerPlayerDoll(CallbackInfo ci) {
        SpecialModelRenderersAccessor.simplehats$getIdMapper().put(
                Identifier.fromNamespaceAndPath("simplehats", "player_doll"),
                PlayerDollSpecialRenderer.Unbaked.CODEC
        );
    }
}
