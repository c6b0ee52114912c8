package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.*;
import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import Cynevio.simplehats.common.item.HatItem;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import org.junit.jupiter.api.Test;

class NeoForgeStartTest {
    @Test
    void startRegistersThroughTheModBus() throws Exception {
        host.Host.start("neoforge");
        assertInstanceOf(HatItem.class, BuiltInRegistries.ITEM.getValue(Identifier.parse("simplehats:crown")));
        assertNotNull(DefaultAttributes.getSupplier(BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("simplehats:hat_display"))));
        assertInstanceOf(HatRenderStateAccess.class, new LivingEntityRenderState());
        assertSame(SimpleHatsNeoForgeConfig.VALUES, SimpleHatsConfigAbstract.values());
        assertSame(SimpleHatsNeoForgeConfig.SPEC, host.Host.neoForgeContainer.configs.get(net.neoforged.fml.config.ModConfig.Type.COMMON));
        // The game bus hook adds the bag pool as tables load.
        assertEquals(1, host.Host.LOOT_TABLES.get(BuiltInLootTables.SIMPLE_DUNGEON).getPools().size());
    }
}
