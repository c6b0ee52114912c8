package Cynevio.simplehats;

import Cynevio.simplehats.loot.HatBagLoot;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.world.level.storage.loot.LootPool;

/**
 * Fabric main entry point.
 */
public class SimpleHatsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Settings are loaded and wired first, so common init can read them.
        SimpleHatsFabricConfig.load();
        SimpleHatsCommon.init();
        SimpleHatsCommon.MOD_REGISTRY.register();
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            LootPool.Builder pool = HatBagLoot.poolFor(key.identifier());
            if (pool != null) {
                tableBuilder.withPool(pool);
            }
        });
    }
}
