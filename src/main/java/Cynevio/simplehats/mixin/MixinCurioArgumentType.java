/*
 * Keeps the Curios slot command argument's static set of slot ids current by rebuilding it before
 * every parse and every suggestion request. Command validation and tab completion therefore both
 * see the default player slot types as they stand at that moment, not as they stood when the set
 * was first filled. Both injections run at the head of the target methods and share one refresh
 * routine.
 */
package Cynevio.simplehats.mixin;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosSlotTypes;

@Mixin(targets = "top.theillusivec4.curios.server.command.CurioArgumentType", remap = false)
public abstract class MixinCurioArgumentType {

    /**
     * Shadow of the target's static set; it is cleared and refilled in place, so code holding this
     * set object sees the new contents.
     */
    @Shadow
    public static Set<String> slotIds;

    /**
     * Runs before the original parse body, so the slot id is checked against the refreshed set.
     */
    @Inject(method = "parse", at = @At("HEAD"), remap = false)
    private void simplehats_refreshSlotsBeforeParse(CallbackInfoReturnable<String> cir) {
        simplehats_refreshRegisteredSlots();
    }

    @Inject(method = "listSuggestions", at = @At("HEAD"), remap = false)
    private <S> void simplehats_refreshSlotsBeforeSuggestions(CommandContext<S> context, SuggestionsBuilder builder, CallbackInfoReturnable<CompletableFuture<Suggestions>> cir) {
        simplehats_refreshRegisteredSlots();
    }

    // Rebuilds the known slot ids from the default player slot types of both sides.
    private static void simplehats_refreshRegisteredSlots() {
        // Clearing first drops ids that are no longer default types; the set merges ids present
        // under both arguments into one entry.
        slotIds.clear();
        slotIds.addAll(CuriosSlotTypes.getDefaultPlayerSlotTypes(true).keySet());
        slotIds.addAll(CuriosSlotTypes.getDefaultPlayerSlotTypes(false).keySet());
    }
}
