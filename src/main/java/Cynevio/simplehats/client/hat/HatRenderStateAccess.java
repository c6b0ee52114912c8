/*
 * Getter and setter pair through which a render state carries a list of hat stacks.
 */
package Cynevio.simplehats.client.hat;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public interface HatRenderStateAccess {
    List<ItemStack> simplehats$getCurioHats();

    void simplehats$setCurioHats(List<ItemStack> hats);
}
