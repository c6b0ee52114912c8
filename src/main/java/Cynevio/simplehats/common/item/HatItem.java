package Cynevio.simplehats.common.item;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * A hat, worn in the Curios head slot or, when the setting allows, the vanilla head slot.
 */
public class HatItem extends Item implements ICurioItem {
    private final HatRarity rarity;

    public HatItem(Item.Properties properties, HatRarity rarity) {
        super(properties);
        this.rarity = rarity;
    }

    public HatRarity getRarity() {
        return rarity;
    }

    // Read on each death, so a changed setting applies at once.
    @Override
    public ICurio.DropRule getDropRule(SlotContext slotContext, DamageSource source, boolean recentlyHit, ItemStack stack) {
        return SimpleHatsConfigAbstract.values().keepHatOnDeath() ? ICurio.DropRule.ALWAYS_KEEP : ICurio.DropRule.DEFAULT;
    }

    // Only into an empty vanilla head slot, and only when the setting allows it.
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!SimpleHatsConfigAbstract.values().allowHatInHelmetSlot() || !player.getItemBySlot(EquipmentSlot.HEAD).isEmpty()) {
            return InteractionResult.PASS;
        }
        player.setItemSlot(EquipmentSlot.HEAD, player.getItemInHand(hand).split(1));
        return InteractionResult.SUCCESS;
    }

    // Seasonal hats come only from seasonal bags.
    public enum HatRarity {
        COMMON, UNCOMMON, RARE, EPIC, SEASONAL
    }
}
