/*
 * Runs at the end of each living entity's render state extraction and records which hat items a
 * player wears in visible Curios head slots. The list is stored on the render state through
 * HatRenderStateAccess. MixinLivingEntityRenderState adds that interface to
 * LivingEntityRenderState, which is what makes the cast below valid.
 */
package Cynevio.simplehats.mixin;

import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.item.HatItem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mixin(LivingEntityRenderer.class)
public abstract class MixinLivingEntityRenderer {

    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/client/renderer/entity/state/LivingEntityRenderState;F)V",
            at = @At("TAIL"))
    private void simplehats$captureCurioHats(LivingEntity entity, LivingEntityRenderState state, float partialTick, CallbackInfo ci) {
        // Non-players keep this empty list. Because the list is set for every entity, it replaces
        // whatever the state held from an earlier call.
        List<ItemStack> hats = List.of();
        if (entity instanceof Player) {
            // An entity without a Curios inventory yields an empty list. Otherwise only HatItem
            // stacks are kept whose slot is marked visible and has the identifier exactly "head",
            // in the order findCurios returns them.
            hats = CuriosApi.getCuriosInventory(entity)
                    .map(handler -> handler.findCurios(stack -> stack.getItem() instanceof HatItem).stream()
                            .filter(slotResult -> slotResult.slotContext().visible()
                                    && "head".equals(slotResult.slotContext().identifier()))
                            .map(SlotResult::stack)
                            .collect(Collectors.toList()))
                    .orElse(List.of());
        }
        ((HatRenderStateAccess) state).simplehats$setCurioHats(hats);
    }
}
