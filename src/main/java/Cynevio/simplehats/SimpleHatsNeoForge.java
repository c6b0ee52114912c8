/*
 * Entry point that NeoForge builds for the mod. It registers the common config and hands the
 * live-reading config values to the shared config holder. It then runs common setup and registers
 * hats on the mod bus. Finally it adds a hat-bag loot pool to each matching loot table as that
 * table loads.
 */
package Cynevio.simplehats;

import Cynevio.simplehats.common.init.ModRegistry;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import Cynevio.simplehats.loot.HatBagLoot;

import net.minecraft.world.level.storage.loot.LootPool;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;

@Mod(value = Constants.MOD_ID)
public class SimpleHatsNeoForge {

    public SimpleHatsNeoForge(IEventBus bus, ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.COMMON, SimpleHatsNeoForgeConfig.SPEC);
        SimpleHatsConfigAbstract.setValues(SimpleHatsNeoForgeConfig.VALUES);
        SimpleHatsCommon.init();
        ModRegistry.registerHats(bus);
        NeoForge.EVENT_BUS.addListener(LootTableLoadEvent.class, event -> {
            LootPool.Builder pool = HatBagLoot.poolFor(event.getName());
            // A null pool means HatBagLoot has nothing for this table, so the table is left
            // unchanged.
            if (pool != null) {
                event.getTable().addPool(pool.build());
            }
        });
    }
}
