package Cynevio.simplehats.common.item;

import Cynevio.simplehats.SimpleHatsCommon;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import Cynevio.simplehats.common.item.HatItem.HatRarity;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A bag that is opened by using it and gives one random hat of its rarity.
 */
public class HatBagItem extends Item {
    private final HatRarity rarity;

    public HatBagItem(Item.Properties properties, HatRarity rarity) {
        super(properties);
        this.rarity = rarity;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The server rolls and gives the hat; the client only shows the use.
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        RandomSource random = level.getRandom();
        HatRarity opened = rarity;
        // A standard bag turns seasonal with the configured chance in percent: 0 never, 100 always.
        if (opened != HatRarity.SEASONAL && random.nextInt(100) < SimpleHatsConfigAbstract.values().seasonalBagChance()) {
            opened = HatRarity.SEASONAL;
        }
        List<HatItem> hats = SimpleHatsCommon.MOD_REGISTRY.getHats(opened);
        player.getItemInHand(hand).shrink(1);
        player.addItem(new ItemStack(hats.get(random.nextInt(hats.size()))));
        return InteractionResult.SUCCESS;
    }
}
