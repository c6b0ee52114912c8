/*
 * After TagLoader.load builds its map from tag id to entries, hands that map and the loader's
 * directory to RuntimeItemTags.apply, which merges in the entries recorded at runtime.
 */
package Cynevio.simplehats.mixin;

import Cynevio.simplehats.util.RuntimeItemTags;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TagLoader.class)
public abstract class MixinTagLoader {
    /**
     * The loader's directory identifies which registry's tags it reads, and only runtime entries
     * recorded for that same directory are merged.
     */
    @Shadow
    @Final
    private String directory;

    @Inject(method = "load", at = @At("TAIL"))
    private void simplehats_applyRuntimeItemTags(
            ResourceManager manager,
            CallbackInfoReturnable<Map<Identifier, List<TagLoader.EntryWithSource>>> cir
    ) {
        // The returned map is modified in place, so the added entries travel on with the loaded
        // data.
        RuntimeItemTags.apply(directory, cir.getReturnValue());
    }
}
