package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.*;
import Cynevio.simplehats.common.item.HatItem;
import Cynevio.simplehats.common.item.HatItem.HatRarity;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import host.Host;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** Tags, loot, bags, death and the helmet slot on Fabric; each test sets the settings it reads. */
class GameplayTest {
    private final Level level = new Level(false, RandomSource.create(7));
    private final ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));

    @BeforeAll
    static void start() throws Exception {
        Host.start("fabric");
    }

    private static Item item(String path) {
        return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("simplehats", path));
    }

    private ICuriosItemHandler curios() {
        level.addFreshEntity(player);
        return CuriosApi.getCuriosInventory(player).orElseThrow();
    }

    @Test
    void onlyTaggedItemsFitTheHeadSlot() {
        ICuriosItemHandler curios = curios();
        curios.setEquippedCurio("head", 0, new ItemStack(Items.STICK));
        assertTrue(curios.findCurios(stack -> true).isEmpty());
        curios.setEquippedCurio("head", 0, new ItemStack(Items.CARVED_PUMPKIN)); // in a data pack's curios:head
        assertEquals(1, curios.findCurios(stack -> true).size());
        curios.setEquippedCurio("head", 0, new ItemStack(item("top_hat")));
        assertEquals(item("top_hat"), curios.findCurios(stack -> true).get(0).stack().getItem());
    }

    @Test
    void listedTablesGetTheBagPoolWhileTheirSwitchIsOn() throws Exception {
        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "33");
        SimpleHatsFabricConfig.set("entityLoot.enabled", "false");
        Host.loadLootTables();
        List<LootPoolSingletonContainer> entries = Host.LOOT_TABLES.get(BuiltInLootTables.DESERT_PYRAMID).getPools().get(0).getEntries();
        assertEquals(List.of(20, 15, 33, 5, 150), entries.stream().map(LootPoolSingletonContainer::weight).toList());
        assertEquals(item("hat_bag_rare"), entries.get(2).item());
        assertTrue(Host.LOOT_TABLES.get(BuiltInLootTables.IGLOO_CHEST).getPools().isEmpty());
        assertTrue(Host.LOOT_TABLES.get(EntityType.ZOMBIE.getDefaultLootTable().get()).getPools().isEmpty());

        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "10");
        SimpleHatsFabricConfig.set("entityLoot.enabled", "true");
        Host.loadLootTables();
        assertEquals(200, Host.LOOT_TABLES.get(EntityType.ZOMBIE.getDefaultLootTable().get()).getPools().get(0).getEntries().get(4).weight());
        assertTrue(Host.LOOT_TABLES.get(EntityType.COW.getDefaultLootTable().get()).getPools().isEmpty());

        // Defaults 20/15/10/5 and none 150: a common bag 10% and nothing 75% of the time.
        RandomSource random = RandomSource.create(42);
        int common = 0;
        int nothing = 0;
        for (int i = 0; i < 20_000; i++) {
            List<ItemStack> items = Host.LOOT_TABLES.get(BuiltInLootTables.SIMPLE_DUNGEON).getRandomItems(random);
            nothing += items.isEmpty() ? 1 : 0;
            common += !items.isEmpty() && items.get(0).is(item("hat_bag_common")) ? 1 : 0;
        }
        assertEquals(0.10, common / 20_000.0, 0.01);
        assertEquals(0.75, nothing / 20_000.0, 0.015);
    }

    @Test
    void bagsGiveAHatOfTheirRarityOrASeasonalOne() {
        SimpleHatsFabricConfig.set("seasonalBagChance", "0");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("hat_bag_rare"), 2));
        item("hat_bag_rare").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(HatRarity.RARE, ((HatItem) player.inventory.get(0).getItem()).getRarity());
        SimpleHatsFabricConfig.set("seasonalBagChance", "100");
        item("hat_bag_rare").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(item("santa_hat"), player.inventory.get(1).getItem());
    }

    @Test
    void hatsAreKeptOnDeathOnlyWithTheSetting() {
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

    @Test
    void hatsGoToAnEmptyHelmetSlotOnlyWithTheSetting() {
        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "false");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("beanie")));
        item("beanie").use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "true");
        item("beanie").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(item("beanie"), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("crown")));
        item("crown").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(item("beanie"), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
    }
}
