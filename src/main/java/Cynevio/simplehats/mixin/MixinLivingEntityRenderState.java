/*
 * Gives every living entity render state a list of hat item stacks through HatRenderStateAccess,
 * so stacks recorded during state extraction can be read back from the same state object.
 */
package Cynevio.simplehats.mixin;

import Cynevio.simplehats.client.hat.HatRenderStateAccess;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LivingEntityRenderState.class)
public abstract class MixinLivingEntityRenderState implements HatRenderStateAccess {

    @Unique
    private List<ItemStack> simplehats$curioHats = Collections.emptyList();

    @Override
    public List<ItemStack> simplehats$getCurioHats() {
        return simplehats$curioHats;
    }

    @Override
    public void simplehats$setCurioHats(List<ItemStack> stacks) {
        // Null is replaced by an empty list, so the getter never returns null. A non-null list is
        // kept by reference, not copied.
        simplehats$curioHats = stacks == null ? Collections.emptyList() : stacks;
    }
}
