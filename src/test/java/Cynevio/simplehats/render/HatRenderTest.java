/*
 * Runs one set of hat rendering checks for each loader: each subclass boots the host for it, and
 * the shared tests put hat items in a player's Curios slots or a display entity's head slot, draw
 * the entity through the client's render dispatcher and inspect the collected item nodes. Config
 * overrides are a proxy over the values saved per test, restored after each one.
 */
package Cynevio.simplehats.render;

import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.SimpleHatsCommon;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract.Values;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Proxy;
import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;

abstract class HatRenderTest {
    static final Level LEVEL = new Level(true, null);
    static final Minecraft MC = Minecraft.getInstance();
    /**
     * JUnit makes a new instance per test by default, so this holds the values from before any set
     * call.
     */
    final Values saved = SimpleHatsConfigAbstract.values();

    @AfterEach void reset() { SimpleHatsConfigAbstract.setValues(saved); }

    /**
     * Answers only the named accessor with value and forwards the rest to saved, so a second set
     * replaces the first; value needs the accessor's boxed return type, e.g. 0.5D for a double.
     */
    void set(String name, Object value) {
        SimpleHatsConfigAbstract.setValues((Values) Proxy.newProxyInstance(Values.class.getClassLoader(), new Class<?>[] {Values.class},
                (p, m, a) -> m.getName().equals(name) ? value : m.invoke(saved, a)));
    }

    static ItemStack stack(String id) { return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse("simplehats:" + id))); }

    /**
     * Puts the stack in the first entry of the named Curios slot type; orElseThrow fails the test
     * if that slot type is missing.
     */
    static AbstractClientPlayer wearer(String slot, boolean visible, ItemStack stack) {
        var player = new AbstractClientPlayer(LEVEL, new GameProfile(null, null)) {};
        LEVEL.addFreshEntity(player);
        var slots = CuriosApi.getCuriosInventory(player).orElseThrow().getStacksHandler(slot).orElseThrow();
        slots.getStacks().set(0, stack);
        slots.getRenders().set(0, visible);
        return player;
    }

    static List<SubmitNodeCollector.Node> draw(LivingEntity e) {
        var c = new SubmitNodeCollector();
        MC.getEntityRenderDispatcher().submit(e, new com.mojang.blaze3d.vertex.PoseStack(), c);
        return c.nodes;
    }

    // Heights at which items are drawn.
    static List<Float> ys(LivingEntity e) { return draw(e).stream().filter(n -> n.what() instanceof ItemStack).map(n -> n.pose().m31()).toList(); }

    @Test void visibleHeadSlotOnly() {
        ItemStack hat = stack("straw_hat");
        assertEquals(1, ys(wearer("head", true, hat)).size());
        assertEquals(List.of(), ys(wearer("head", false, hat)));
        assertEquals(List.of(), ys(wearer("necklace", true, hat)));
    }

    @Test void yOffsetRaisesTheHat() {
        LivingEntity player = wearer("head", true, stack("top_hat"));
        // Same player before and after, so a 0.5 offset must move the item's y translation by 0.5,
        // within 1e-5.
        float y = ys(player).get(0);
        set("hatYOffset", 0.5D);
        assertEquals(y + 0.5F, ys(player).get(0), 1e-5);
    }

    @Test void firstPersonHidesOwnHat() {
        ItemStack hat = stack("beanie");
        // Options starts in first person, so the setting hides only the client player's own hat;
        // another wearer still draws, and the third-person camera brings it back.
        LivingEntity viewer = MC.player = wearer("head", true, hat);
        set("forceFirstPersonNoRender", true);
        assertEquals(List.of(), ys(viewer));
        assertEquals(1, ys(wearer("head", true, hat)).size());
        MC.options.cameraType = CameraType.THIRD_PERSON_BACK;
        assertEquals(1, ys(viewer).size());
    }

    @Test void hatDisplayWearsHeadSlot() {
        LivingEntity display = SimpleHatsCommon.MOD_REGISTRY.getHatDisplayEntity().create(LEVEL);
        display.setItemSlot(EquipmentSlot.HEAD, stack("crown"));
        assertEquals(1, ys(display).size());
    }

    @Test void playerDollTwoPassesWithItsSkin() {
        ItemStack doll = stack("player_doll");
        doll.set(DataComponents.PROFILE, new ResolvableProfile(new GameProfile(null, "Alex")));
        // Only nodes textured with the Alex skin count: the first pass leaves the head out, the
        // second holds just root, head and hat.
        var passes = draw(wearer("head", true, doll)).stream().filter(n -> Identifier.parse("skins/alex").equals(n.texture())).toList();
        assertEquals(2, passes.size());
        assertFalse(passes.get(0).parts().contains("head"));
        assertEquals(List.of("root", "head", "hat"), passes.get(1).parts());
    }

    @Test void jadeHidesHatDisplayHealth() {
        var jade = snownee.jade.api.IWailaClientRegistration.INSTANCE;
        assertEquals(List.of(), jade.tooltip(SimpleHatsCommon.MOD_REGISTRY.getHatDisplayEntity().create(LEVEL)));
        assertEquals(2, jade.tooltip(wearer("head", true, ItemStack.EMPTY)).size());
    }
}

class HatRenderFabricTest extends HatRenderTest {
    @BeforeAll static void start() throws Exception { host.Host.start("fabric"); }
}

class HatRenderNeoForgeTest extends HatRenderTest {
    @BeforeAll static void start() throws Exception { host.Host.start("neoforge"); }
}
