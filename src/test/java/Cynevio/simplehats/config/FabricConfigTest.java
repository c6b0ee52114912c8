/*
 * Tests the Fabric properties file and settings screen on a host started once, with the file
 * removed before and after. One test checks that an absent file is written with defaults and that
 * an edited file is read back, with unparsable values falling to their defaults. The other drives
 * the screen by its visible text and checks what the file holds after Done.
 */
package Cynevio.simplehats.config;

import static host.ConfigHost.texts;
import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.SimpleHatsFabricConfig;
import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import org.junit.jupiter.api.*;

class FabricConfigTest {
  static final Path FILE = Path.of("config/simplehats.properties");

  /**
   * Deletes the file before start so the host begins from defaults.
   */
  @BeforeAll static void start() throws Exception { Files.deleteIfExists(FILE); host.Host.start("fabric"); }
  @AfterAll static void clean() throws Exception { Files.deleteIfExists(FILE); }

  static void press(String message) { Minecraft.getInstance().screen.find(message).press(); }
  static void type(String field, String text) { ((EditBox) Minecraft.getInstance().screen.find(field)).setValue(text); }

  // Either order works: each test checks only keys it sets.
  @Test void defaultsThenEditsRead() throws Exception {
    // The start has already written the file, and Files.delete would throw if it were absent.
    Files.delete(FILE);
    SimpleHatsFabricConfig.load();
    assertTrue(Files.readString(FILE).contains("chestLoot.noneWeight=150"));
    // ten is not a number, so load keeps the default of 10.
    Files.writeString(FILE, "seasonalBagChance=55\nchestLoot.enabled=false\nchestLoot.rareWeight=ten\n");
    SimpleHatsFabricConfig.load();
    var v = SimpleHatsConfigAbstract.values();
    assertEquals(List.of(55, false, 10), List.of(v.seasonalBagChance(), v.enableChestLoot(), v.chestRareWeight())); // "ten": the default
  }

  // Done returns to the menu, else the next press finds no button.
  @Test void screenEditsSavedNormalized() throws Exception {
    assertTrue(texts().containsAll(List.of("Hat Settings", "General", "Mob Loot")));
    press("General");
    assertTrue(texts().containsAll(List.of("Hat Settings: General", "Keep hats on death", "Seasonal bag chance, percent (0 to 100)")));
    press("Keep hats on death");
    // The toggle applies at once, before Done, turning the default true into false.
    assertFalse(SimpleHatsConfigAbstract.values().keepHatOnDeath()); // at once
    // 150 is above 100 and is saved as 100.
    type("Seasonal bag chance, percent", "150");
    press("Done");
    press("Client");
    // 3 is above the offset's upper bound and is saved as 2.0.
    type("Hat height offset", "3");
    press("Done");
    press("Chest Loot");
    // 7.5 is saved as 8, and lots falls back to the default of 10.
    type("Common bag weight", "7.5");
    type("Rare bag weight", "lots");
    press("Done");
    assertTrue(Files.readAllLines(FILE).containsAll(List.of("keepHatOnDeath=false", "seasonalBagChance=100",
        "hatYOffset=2.0", "chestLoot.commonWeight=8", "chestLoot.rareWeight=10")));
    // Done on the main settings screen returns to its parent, which shows no text.
    press("Done");
    assertEquals(List.of(), texts()); // the parent screen
  }
}
