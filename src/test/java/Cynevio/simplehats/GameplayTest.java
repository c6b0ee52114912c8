package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Cynevio.simplehats.common.item.HatItem;
import Cynevio.simplehats.common.item.HatItem.HatRarity;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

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
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** Tags, loot, bags, death and the helmet slot on the Fabric side; each test sets the settings it reads. */
class GameplayTest {
    private final Level level = new Level(false, RandomSource.create(7));
    private final ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));

    @BeforeAll
    static void start() throws Exception {
        host.Host.start("fabric");
    }

    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    private ICuriosItemHandler joinedCurios() {
        level.addFreshEntity(player);
        return CuriosApi.getCuriosInventory(player).orElseThrow();
    }

    @Test
    void hatsAreInTheCuriosHeadTagAndFitTheHeadSlot() {
        ICuriosItemHandler curios = joinedCurios();
        curios.setEquippedCurio("head", 0, new ItemStack(Items.STICK));
        assertEquals(0, curios.findCurios(stack -> true).size());
        curios.setEquippedCurio("head", 0, new ItemStack(item("simplehats:top_hat")));
        assertEquals(item("simplehats:top_hat"), curios.findCurios(stack -> true).get(0).stack().getItem());
        // A data pack's own entry stays beside the runtime ones.
        assertTrue(new ItemStack(Items.CARVED_PUMPKIN).is(net.minecraft.tags.TagKey.create(net.minecraft.core.registries.Registries.ITEM, Identifier.parse("curios:head"))));
    }

    @Test
    void listedTablesGetTheBagPoolWithTheConfiguredWeights() throws Exception {
        SimpleHatsFabricConfig.set("chestLoot.enabled", "true");
        SimpleHatsFabricConfig.set("entityLoot.enabled", "true");
        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "33");
        host.Host.loadLootTables();
        List<LootPoolSingletonContainer> entries = host.Host.LOOT_TABLES.get(BuiltInLootTables.DESERT_PYRAMID).getPools().get(0).getEntries();
        assertEquals(List.of(20, 15, 33, 5, 150), entries.stream().map(LootPoolSingletonContainer::weight).toList());
        assertEquals(item("simplehats:hat_bag_rare"), entries.get(2).item());
        assertEquals(200, host.Host.LOOT_TABLES.get(EntityType.ZOMBIE.getDefaultLootTable().orElseThrow()).getPools().get(0).getEntries().get(4).weight());
        assertTrue(host.Host.LOOT_TABLES.get(BuiltInLootTables.IGLOO_CHEST).getPools().isEmpty());
        assertTrue(host.Host.LOOT_TABLES.get(EntityType.COW.getDefaultLootTable().orElseThrow()).getPools().isEmpty());

        SimpleHatsFabricConfig.set("chestLoot.enabled", "false");
        host.Host.loadLootTables();
        assertTrue(host.Host.LOOT_TABLES.get(BuiltInLootTables.DESERT_PYRAMID).getPools().isEmpty());
        assertFalse(host.Host.LOOT_TABLES.get(EntityType.ZOMBIE.getDefaultLootTable().orElseThrow()).getPools().isEmpty());
        SimpleHatsFabricConfig.set("chestLoot.enabled", "true");
        SimpleHatsFabricConfig.set("chestLoot.rareWeight", "10");
    }

    @Test
    void rollsGiveEachBagAboutItsShare() throws Exception {
        SimpleHatsFabricConfig.set("chestLoot.enabled", "true");
        host.Host.loadLootTables();
        LootTable table = host.Host.LOOT_TABLES.get(BuiltInLootTables.SIMPLE_DUNGEON);
        RandomSource random = RandomSource.create(42);
        int common = 0;
        int nothing = 0;
        for (int i = 0; i < 20_000; i++) {
            List<ItemStack> items = table.getRandomItems(random);
            if (items.isEmpty()) nothing++;
            else if (items.get(0).getItem() == item("simplehats:hat_bag_common")) common++;
        }
        // Defaults 20/15/10/5 and none 150 out of 200.
        assertEquals(0.10, common / 20_000.0, 0.01);
        assertEquals(0.75, nothing / 20_000.0, 0.015);
    }

    @Test
    void bagsGiveAHatOfTheirRarityOrASeasonalOne() {
        SimpleHatsFabricConfig.set("seasonalBagChance", "0");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("simplehats:hat_bag_rare"), 2));
        item("simplehats:hat_bag_rare").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        assertEquals(HatRarity.RARE, ((HatItem) player.inventory.get(0).getItem()).getRarity());

        SimpleHatsFabricConfig.set("seasonalBagChance", "100");
        item("simplehats:hat_bag_rare").use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(item("simplehats:santa_hat"), player.inventory.get(1).getItem());
        SimpleHatsFabricConfig.set("seasonalBagChance", "20");
    }

    @Test
    void hatsAreKeptOnDeathOnlyWithTheSetting() {
        ICuriosItemHandler curios = joinedCurios();
        curios.setEquippedCurio("head", 0, new ItemStack(item("simplehats:crown")));
        SimpleHatsFabricConfig.set("keepHatOnDeath", "true");
        player.die(new DamageSource("generic"));
        assertEquals(1, curios.findCurios(stack -> true).size());
        assertTrue(player.drops.isEmpty());

        SimpleHatsFabricConfig.set("keepHatOnDeath", "false");
        player.die(new DamageSource("generic"));
        assertEquals(0, curios.findCurios(stack -> true).size());
        assertEquals(item("simplehats:crown"), player.drops.get(0).getItem());
        SimpleHatsFabricConfig.set("keepHatOnDeath", "true");
    }

    @Test
    void hatsGoToAnEmptyHelmetSlotOnlyWithTheSetting() {
        Item hat = item("simplehats:beanie");
        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "false");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(hat));
        hat.use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());

        SimpleHatsFabricConfig.set("allowHatInHelmetSlot", "true");
        hat.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(hat, player.getItemBySlot(EquipmentSlot.HEAD).getItem());
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        // An occupied helmet slot is left alone.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("simplehats:crown")));
        hat.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(hat, player.getItemBySlot(EquipmentSlot.HEAD).getItem());
    }
}
