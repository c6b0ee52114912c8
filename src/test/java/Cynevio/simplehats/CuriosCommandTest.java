/*
 * Tests the NeoForge start path and the Curios slot commands on a test host. The ring helper
 * starts the host as neoforge, adds the player to the level and returns its ring slot handler, so
 * each test that calls it has a started host and a player with Curios. The first test checks mod
 * bus registration, the render state mixin, config wiring and the loot pool. The rest check
 * setting, adding and removing slots, a player not yet in the level, and the slot argument.
 */
package Cynevio.simplehats;

import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import host.Host;
import java.util.List;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.server.command.*;

/** The NeoForge start, then the Curios slot commands and argument. */
class CuriosCommandTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own level, player and source.
     */
    final Level level = new Level(false, null);
    final ServerPlayer player = new ServerPlayer(level, new GameProfile(null, "Alex"));
    /**
     * Collects command feedback in messages, which the slot test compares word for word.
     */
    final CommandSourceStack source = new CommandSourceStack();

    ICurioStacksHandler ring() throws Exception {
        // Starts the host before the player is added to the level.
        Host.start("neoforge");
        level.addFreshEntity(player);
        return CuriosApi.getCuriosInventory(player).orElseThrow().getStacksHandler("ring").orElseThrow();
    }

    @Test void startRegistersThroughTheModBus() throws Exception {
        ring();
        // Non-null only if the EntityAttributeCreationEvent listener put the display's attributes.
        assertNotNull(DefaultAttributes.getSupplier(SimpleHatsCommon.MOD_REGISTRY.getHatDisplayEntity()));
        assertInstanceOf(HatRenderStateAccess.class, new LivingEntityRenderState());
        // The values object the NeoForge config builds is the very one common code reads.
        assertSame(SimpleHatsNeoForgeConfig.VALUES, SimpleHatsConfigAbstract.values());
        assertSame(SimpleHatsNeoForgeConfig.SPEC, Host.neoForgeContainer.configs.get(ModConfig.Type.COMMON));
        // The game bus hook adds the bag pool as tables load.
        assertEquals(1, Host.LOOT_TABLES.get(BuiltInLootTables.SIMPLE_DUNGEON).getPools().size());
    }

    @Test void setAddAndRemoveChangeTheSlotCount() throws Exception {
        ICurioStacksHandler ring = ring(); // 2 slots
        // Set returns 1 and replaces the count outright.
        assertEquals(1, CuriosCommand.setSlotsForPlayer(source, player, "ring", 5));
        assertEquals(5, ring.getSlots());
        // Setting -3 ends at 0, as the second message shows. Adding 3 then gives 3, and adding -2
        // is reported as 0 added, which leaves 3.
        CuriosCommand.setSlotsForPlayer(source, player, "ring", -3);
        CuriosCommand.growSlotForPlayer(source, player, "ring", 3);
        CuriosCommand.growSlotForPlayer(source, player, "ring", -2);
        assertEquals(3, ring.getSlots());
        // Removing 5 from 3 slots removes 3, as the message says, and stops at 0.
        CuriosCommand.shrinkSlotForPlayer(source, player, "ring", 5);
        assertEquals(0, ring.getSlots());
        assertEquals("[commands.curios.set.success[ring, 5, Alex], commands.curios.set.success[ring, 0, Alex], "
                + "commands.curios.add.success[3, ring, Alex], commands.curios.add.success[0, ring, Alex], "
                + "commands.curios.remove.success[3, ring, Alex]]", source.messages.toString());
        // The calls set 5, set 0, add 3 and remove 3 each store a modifier, which gives four.
        assertEquals(4, ring.getPermanentModifiers().size()); // a change of 0 stores nothing
    }

    @Test void aPlayerWithoutCuriosIsLeftAlone() throws Exception {
        // The player is not in the level yet, so shrink returns 1, sends no message and leaves the
        // ring handler made later at its 2 slots.
        assertEquals(1, CuriosCommand.shrinkSlotForPlayer(source, player, "ring", 1));
        assertTrue(source.messages.isEmpty());
        assertEquals(2, ring().getSlots());
    }

    @Test void slotArgumentFollowsTheRegisteredSlotTypes() throws Exception {
        ring();
        CurioArgumentType argument = new CurioArgumentType();
        // Edits the default slot table in place, and the argument sees a slot added after it was
        // made; the removal below undoes this.
        CuriosSlotTypes.getDefaultPlayerSlotTypes(false).put("back", 1);
        assertEquals("back", argument.parse(new StringReader("back")));
        // The prefix ba suggests only back.
        assertEquals(List.of("back"), argument.listSuggestions(null, new SuggestionsBuilder("ba")).get().getList());
        CuriosSlotTypes.getDefaultPlayerSlotTypes(false).remove("back");
        assertThrows(CommandSyntaxException.class, () -> argument.parse(new StringReader("back")));
    }
}
