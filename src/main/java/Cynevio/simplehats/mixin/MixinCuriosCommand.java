/*
 * Replaces the bodies of the Curios set, add and remove slot commands. Each head injection turns
 * the request into a signed delta, using the player's current slot count from the stacks handler
 * where the result depends on it. The delta goes to applyDelta, which stores it as a permanent
 * additive slot modifier. A success message is sent only when the player has a curios inventory.
 * Setting a return value cancels the original method, so each command reports 1 in every case.
 */
package Cynevio.simplehats.mixin;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mixin(targets = "top.theillusivec4.curios.server.command.CuriosCommand", remap = false)
public abstract class MixinCuriosCommand {

    @Inject(method = "setSlotsForPlayer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void simplehats_setSlots(CommandSourceStack source, ServerPlayer player, String slot, int amount,
                                            CallbackInfoReturnable<Integer> cir) {
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            // Negative targets clamp to zero; with 3 slots and a target of 1, the delta is 1 - 3 =
            // -2.
            int target = Math.max(0, amount);
            int current = getSlotCount(handler, slot);
            int delta = target - current;
            applyDelta(handler, slot, delta);
            source.sendSuccess(() -> Component.translatable("commands.curios.set.success", slot, target, player.getDisplayName()), true);
        });
        // The value is set even when no inventory is present and nothing changed.
        cir.setReturnValue(1);
    }

    @Inject(method = "growSlotForPlayer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void simplehats_addSlots(CommandSourceStack source, ServerPlayer player, String slot, int amount,
                                            CallbackInfoReturnable<Integer> cir) {
        // Clamped so the add command can never shrink a slot type.
        int delta = Math.max(0, amount);
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            applyDelta(handler, slot, delta);
            source.sendSuccess(() -> Component.translatable("commands.curios.add.success", delta, slot, player.getDisplayName()), true);
        });
        cir.setReturnValue(1);
    }

    @Inject(method = "shrinkSlotForPlayer", at = @At("HEAD"), cancellable = true, remap = false)
    private static void simplehats_removeSlots(CommandSourceStack source, ServerPlayer player, String slot, int amount,
                                               CallbackInfoReturnable<Integer> cir) {
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            int requested = Math.max(0, amount);
            int maxRemovable = getSlotCount(handler, slot);
            // Removal is capped at the current count; with 2 slots and a request of 5, the delta
            // is 2, a modifier of -2 is added and the message reports 2.
            int delta = Math.min(requested, maxRemovable);
            applyDelta(handler, slot, -delta);
            source.sendSuccess(() -> Component.translatable("commands.curios.remove.success", delta, slot, player.getDisplayName()), true);
        });
        cir.setReturnValue(1);
    }

    /**
     * Counts slots through the stacks handler for that id, or 0 when the player has none for it.
     */
    private static int getSlotCount(ICuriosItemHandler handler, String slot) {
        return handler.getStacksHandler(slot)
                .map(stacks -> stacks.getSlots())
                .orElse(0);
    }

    // Each change is stored as its own permanent modifier under a fresh random id.
    private static void applyDelta(ICuriosItemHandler handler, String slot, int delta) {
        // A set to the current count or an add or remove of zero stores no modifier.
        if (delta == 0) {
            return;
        }

        // Ids never repeat, so modifiers pile up instead of replacing each other, and a set only
        // works because it adds the difference from the current total.
        Identifier id = Identifier.fromNamespaceAndPath(
                "simplehats",
                "curios_command/" + UUID.randomUUID()
        );
        handler.addPermanentSlotModifier(slot, id, delta, AttributeModifier.Operation.ADD_VALUE);
    }
}
