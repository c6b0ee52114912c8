package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.*;
import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.entity.HatDisplay;
import Cynevio.simplehats.common.item.HatBagItem;
import Cynevio.simplehats.common.item.HatItem;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.util.RandomSource;
import org.junit.jupiter.api.Test;

class FabricStartTest {
    @Test
    void startRegistersContentAndAppliesClientMixins() throws Exception {
        host.Host.start("fabric");
        assertInstanceOf(HatItem.class, BuiltInRegistries.ITEM.getValue(Identifier.parse("simplehats:straw_hat")));
        assertInstanceOf(HatBagItem.class, BuiltInRegistries.ITEM.getValue(Identifier.parse("simplehats:hat_bag_seasonal")));
        var type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("simplehats:hat_display"));
        assertInstanceOf(HatDisplay.class, type.create(new Level(false, RandomSource.create())));
        assertNotNull(DefaultAttributes.getSupplier(type));
        assertInstanceOf(HatRenderStateAccess.class, new LivingEntityRenderState());
        assertEquals(SimpleHatsFabricConfig.seasonalBagChance(), Cynevio.simplehats.common.init.SimpleHatsConfigAbstract.values().seasonalBagChance());
    }
}
