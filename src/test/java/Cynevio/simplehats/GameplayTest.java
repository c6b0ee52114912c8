/*
 * Tests Fabric gameplay on a test host that is started once for the class. Settings are changed
 * through SimpleHatsFabricConfig.set between steps, and loot tables are rebuilt with
 * Host.loadLootTables so poolFor reads the new values. Helpers look up mod items by path, list a
 * table's pools, give the player a Curios inventory and use an item from a filled main hand.
 */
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
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** The Fabric start, then tags, loot, bags, death and the helmet slot; each test sets the settings it reads. */
class GameplayTest {
    /**
     * Bag rolls use this random source, but the results do not depend on it, because chances 0 and
     * 100 decide the seasonal turn and RARE has one hat.
     */
    final Level level = new Level(false, RandomSource.create());
    final ServerPlayer player = new ServerPlayer(level, new GameProfile(null, "Steve"));

    /**
     * Runs once per class, and the registries it fills are shared by every test.
     */
    @BeforeAll static void start() throws Exception { Host.start("fabric"); }

    static Item item(String path) { return BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath("simplehats", path)); }

    static List<LootPool> pools(ResourceKey<LootTable> key) { return Host.LOOT_TABLES.get(key).getPools(); }

    /**
     * Values go in as text, as they would appear in the config file.
     */
    static void set(String key, Object value) { SimpleHatsFabricConfig.set(key, value.toString()); }

    ICuriosItemHandler curios() {
        // The Curios inventory is looked up only after the player joins the level.
        level.addFreshEntity(player);
        return CuriosApi.getCuriosInventory(player).orElseThrow();
    }

    void use(String item, int count) {
        player.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(item(item), count));
        // Calls the item's use directly, so the stack in hand changes just as the item's code
        // decides.
        item(item).use(level, player, net.minecraft.world.InteractionHand.MAIN_HAND);
    }

    @Test void startRegistersContentAndAppliesClientMixins() {
        assertInstanceOf(HatItem.class, item("straw_hat"));
        var type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse("simplehats:hat_display"));
        assertInstanceOf(HatDisplay.class, type.create(level));
        assertNotNull(DefaultAttributes.getSupplier(type));
        assertInstanceOf(HatRenderStateAccess.class, new LivingEntityRenderState());
    }

    @Test void onlyTaggedItemsFitTheHeadSlot() {
        ICuriosItemHandler curios = curios();
        // A stick is not in curios:head, so the slot stays empty.
        curios.setEquippedCurio("head", 0, new ItemStack(Items.STICK));
        assertTrue(curios.findCurios(stack -> true).isEmpty());
        curios.setEquippedCurio("head", 0, new ItemStack(Items.CARVED_PUMPKIN)); // in a data pack's curios:head
        assertEquals(1, curios.findCurios(stack -> true).size());
        // top_hat fits through the tag that addHeadTag adds at runtime.
        curios.setEquippedCurio("head", 0, new ItemStack(item("top_hat")));
        assertEquals(item("top_hat"), curios.findCurios(stack -> true).get(0).stack().getItem());
    }

    @Test void listedTablesGetTheBagPoolWhileTheirSwitchIsOn() throws Exception {
        ResourceKey<LootTable> zombie = EntityType.ZOMBIE.getDefaultLootTable().get();
        set("chestLoot.rareWeight", 33);
        set("entityLoot.enabled", false);
        // Rebuilds the tables so that poolFor reads the changed weight and switch.
        Host.loadLootTables();
        List<LootPoolSingletonContainer> entries = pools(BuiltInLootTables.DESERT_PYRAMID).get(0).getEntries();
        // Entries run common, uncommon, rare, epic and none. Only rare was set to 33, and the rest
        // keep the chest defaults.
        assertEquals(List.of(20, 15, 33, 5, 150), entries.stream().map(LootPoolSingletonContainer::weight).toList());
        assertEquals(item("hat_bag_rare"), entries.get(2).item());
        // The igloo chest is not listed and mob loot is off, so neither table gets a pool.
        assertTrue(pools(BuiltInLootTables.IGLOO_CHEST).isEmpty() && pools(zombie).isEmpty());
        set("chestLoot.rareWeight", 10);
        set("entityLoot.enabled", true);
        Host.loadLootTables();
        // With mob loot on, the zombie's none entry carries weight 200, while the cow's table is
        // not listed.
        assertEquals(200, pools(zombie).get(0).getEntries().get(4).weight());
        assertTrue(pools(EntityType.COW.getDefaultLootTable().get()).isEmpty());
    }

    @Test void bagsGiveAHatOfTheirRarityOrASeasonalOne() {
        set("seasonalBagChance", 0);
        // Using one of two rare bags leaves one in hand and gives a rare hat, and the crown is the
        // only one.
        use("hat_bag_rare", 2);
        assertEquals(1, player.getItemBySlot(EquipmentSlot.MAINHAND).getCount());
        assertEquals(HatItem.HatRarity.RARE, ((HatItem) player.inventory.get(0).getItem()).getRarity());
        set("seasonalBagChance", 100);
        use("hat_bag_rare", 1);
        // At 100, nextInt(100) is always below the chance, and santa_hat is the only seasonal hat.
        assertEquals(item("santa_hat"), player.inventory.get(1).getItem());
    }

    @Test void hatsAreKeptOnDeathOnlyWithTheSetting() {
        ICuriosItemHandler curios = curios();
        curios.setEquippedCurio("head", 0, new ItemStack(item("crown")));
        set("keepHatOnDeath", true);
        // getDropRule reads the setting on this death, so ALWAYS_KEEP leaves no drops.
        player.die(new DamageSource("generic"));
        assertTrue(player.drops.isEmpty());
        set("keepHatOnDeath", false);
        // With the setting off, the same crown leaves the slot and drops.
        player.die(new DamageSource("generic"));
        assertTrue(curios.findCurios(stack -> true).isEmpty());
        assertEquals(item("crown"), player.drops.get(0).getItem());
    }

    @Test void hatsGoToAnEmptyHelmetSlotOnlyWithTheSetting() {
        set("allowHatInHelmetSlot", false);
        // With the setting off, use passes and the head slot stays empty.
        use("beanie", 1);
        assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
        set("allowHatInHelmetSlot", true);
        use("beanie", 1);
        // The head slot holds the beanie, so the crown's use passes.
        use("crown", 1); // the slot is taken now
        assertEquals(item("beanie"), player.getItemBySlot(EquipmentSlot.HEAD).getItem());
    }
}
