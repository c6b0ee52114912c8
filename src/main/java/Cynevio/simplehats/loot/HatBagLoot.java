package Cynevio.simplehats.loot;

import Cynevio.simplehats.SimpleHatsCommon;
import Cynevio.simplehats.common.init.ModRegistry;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import Cynevio.simplehats.common.item.HatItem.HatRarity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.jspecify.annotations.Nullable;

/**
 * Builds the hat bag pool that both loaders add to the tables listed in LootRegistry.
 */
public final class HatBagLoot {

    private HatBagLoot() {
    }

    /**
     * Null for an unlisted table or one whose switch is off. Read as the table loads, so a
     * reload picks up changed settings.
     */
    public static LootPool.@Nullable Builder poolFor(Identifier table) {
        SimpleHatsConfigAbstract.Values config = SimpleHatsConfigAbstract.values();
        if (config.enableChestLoot() && LootRegistry.LOOT_HATINJECT_CHEST.contains(table)) {
            return pool(config.chestCommonWeight(), config.chestUncommonWeight(), config.chestRareWeight(), config.chestEpicWeight(), config.chestNoneWeight());
        }
        if (config.enableMobLoot() && LootRegistry.LOOT_HATINJECT_ENTITY.contains(table)) {
            return pool(config.entityCommonWeight(), config.entityUncommonWeight(), config.entityRareWeight(), config.entityEpicWeight(), config.entityNoneWeight());
        }
        return null;
    }

    // One roll: a bag of one of the four standard rarities, or nothing.
    private static LootPool.Builder pool(int common, int uncommon, int rare, int epic, int none) {
        ModRegistry content = SimpleHatsCommon.MOD_REGISTRY;
        return LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .add(LootItem.lootTableItem(content.getBag(HatRarity.COMMON)).setWeight(common))
                .add(LootItem.lootTableItem(content.getBag(HatRarity.UNCOMMON)).setWeight(uncommon))
                .add(LootItem.lootTableItem(content.getBag(HatRarity.RARE)).setWeight(rare))
                .add(LootItem.lootTableItem(content.getBag(HatRarity.EPIC)).setWeight(epic))
                .add(EmptyLootItem.emptyItem().setWeight(none));
    }
}
