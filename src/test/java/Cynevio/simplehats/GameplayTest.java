package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.entity.HatDisplay;
import Cynevio.simplehats.common.item.*;
import com.mojang.authlib.GameProfile;
import host.Host;
import java.util.List;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** The Fabric start, then tags, loot, bags, death and the helmet slot; each test sets the settings it reads. */
class GameplayTest {
    final Level level = new Level(false, RandomSource.create(7));
    final ServerPlayer player = new ServerPlayer(level, new GameProfile(null, "Steve"));
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll static void start() throws Exception { Host.start("fabric"); }

    static Item item(String path) { return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("simplehats", path)); }

    static List<LootPool> pools(ResourceKey<LootTable> key) { return Host.LOOT_TABLES.get(key).getPools(); }

    ICuriosItemHandler curios() {
        level.addFreshEntity(player);
        return CuriosApi.getCuriosInventory(player).orElseThrow();
    }

    @Test void startRegistersContentAndAppliesClientMixins() {
        assertInstanceOf(HatItem.class, item("straw_hat"));
        assertInstanceOf(HatBagItem.class, item("hat_bag_seasonal"));
        var type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("simplehats:hat_display"));
        assertInstanceOf(HatDisplay.class, type.create(level));
        assertNotNull(DefaultAttributes.getSupplier(type));
        assertInstanceOf(HatRenderStateAccess.class, new LivingEntityRenderState());
    }

    @Test void onlyTaggedItemsFitTheHeadSlot() {
        ICuriosItemHandler curios = curios();
        curios.setEquippedCurio("head", 0, new ItemStack(Items.STICK));
        assertTrue(curios.findCurios(stack -> true).isEmpty());
        curios.setEquippedCurio("head", 0, new ItemStack(Items.CARVED_PUMPKIN)); // in a data pack's curios:head
        assertEquals(1, curios.findCurios(stack -> true).size());
        curios.setEquippedCurio("head", 0, new ItemStack(item("top_hat")));
        assertEquals(item("top_hat"), curios.findCurios(stack -> true).get(0).stack().getItem());
    }

    @Test void listedTablesGetTheBagPoolWhileTheirSwitchIsOn() throws Exception {
        ResourceKey<LootTable> zombie = EntityType.ZOMBIE.getDefaultLootTable().get();
        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "33");
        SimpleHatsFabricConfig.set("entityLoot.enabled", "false");
        Host.loadLootTables();
        List<LootPoolSingletonContainer> entries = pools(BuiltInLootTables.DESERT_PYRAMID).get(0).getEntries();
        assertEquals(List.of(20, 15, 33, 5, 150), entries.stream().map(LootPoolSingletonContainer::weight).toList());
        assertEquals(item("hat_bag_rare"), entries.get(2).item());
        assertTrue(pools(BuiltInLootTables.IGLOO_CHEST).isEmpty() && pools(zombie).isEmpty());
        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "10");
        SimpleHatsFabricConfig.set("entityLoot.enabled", "true");
        Host.loadLootTables();
        assertEquals(200, pools(zombie).get(0).getEntries().get(4).weight());
        assertTrue(pools(EntityType.COW.getDefaultLootTable().get()).isEmpty());
        // Defaults 20/15/10/5 and none 150: a common bag 10% and nothing 75% of the time.
        RandomSource random = RandomSource.create(42);
        int common = 0, nothing = 0;
        for (int i = 0; i < 20_000; i++) {
            List<ItemStack> items = Host.LOOT_TABLES.get(BuiltInLootTables.SIMPLE_DUNGEON).getRandomItems(random);
            nothing += items.isEmpty() ? 1 : 0;
            common += !items.isEmpty() && items.get(0).is(item("hat_bag_common")) ? 1 : 0;
        }
        assertEquals(2_000, common, 200);
        assertEquals(15_000, nothing, 300);
    }

    @Test void bagsGiveAHatOfTheirRarityOrASeasonalOne() {
        SimpleHatsFabricConfig.set("seasonalBagChance", "0");
        player.setItemInHand(HAND, new ItemStack(item("hat_bag_rare"), 2));
        item("hat_bag_rare").use(level, player, HAND);
        assertEquals(1, player.getItemInHand(HAND).getCount());
        assertEquals(HatItem.HatRarity.RARE, ((HatItem) player.inventory.get(0).getItem()).getRarity());
        SimpleHatsFabricConfig.set("seasonalBagChance", "100");
        item("hat_bag_rare").use(level, player, HAND);
        assertEquals(item("santa_hat"), player.inventory.get(1).getItem());
    }

    @Test void hatsAreKeptOnDeathOnlyWithTheSetting() {
        ICuriosItemHandler curios = curios();
        curios.setEquippedCurio("head", 0, new ItemStack(item("crown")));
        SimpleHatsFabricConfig.set("keepHatOnDeath", "true");
        player.die(new DamageSource("generic"));
        assertTrue(player.drops.isEmpty());
        SimpleHatsFabricConfig.set("keepHatOnDeath", "false");
        player.die(new DamageSource("generic"));
        assertTrue(curios.findCurios(stack -> true).isEmpty());
        assertEquals(item("crown"), player.drops.get(0).getItem());
    }

    @Test void hatsGoToAnEmptyHelmetSlotOnlyWithTheSetting() {
        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "false");
        player.setItemInHand(HAND, new ItemStack(item("beanie")));
        item("beanie").use(level, player, HAND);
        assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "true");
        item("beanie").use(level, player, HAND);
        player.setItemInHand(HAND, new ItemStack(item("crown")));
        item("crown").use(level, player, HAND); // the slot is taken now
        assertEquals(item("beanie"), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
    }
}
