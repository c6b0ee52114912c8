/*
 * Tests that the NeoForge TOML config is read, corrected and listed. A file with out-of-range and
 * wrongly typed values is written before the host starts. The test then checks the values code
 * reads, the rewritten file and the listed settings text.
 */
package Cynevio.simplehats.config;

import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.*;

class NeoForgeConfigTest {
  static final Path FILE = Path.of("config/simplehats-common.toml");

  @BeforeAll static void start() throws Exception {
    Files.createDirectories(FILE.getParent());
    // 150 is above range, "no" is not a boolean and -5.0 is below range, while the entity loot
    // keys are left out.
    Files.writeString(FILE, "[general]\nseasonalBagChance = 150\nkeepHatOnDeath = \"no\"\n[client]\nhatYOffset = -5.0\n");
    host.Host.start("neoforge");
  }
  @AfterAll static void clean() throws Exception { Files.deleteIfExists(FILE); }

  @Test void loadedCorrectedAndListed() throws Exception {
    var v = SimpleHatsConfigAbstract.values();
    // Out of range gives the nearest bound; a wrong type or none, the default.
    assertEquals(List.of(100, -2.0, true, 200), List.of(v.seasonalBagChance(), v.hatYOffset(), v.keepHatOnDeath(), v.entityNoneWeight()));
    String file = Files.readString(FILE);
    // The corrected values and the defaults for absent keys are written back to the file.
    assertTrue(file.contains("seasonalBagChance = 100") && file.contains("noneWeight = 200"));
    assertTrue(host.ConfigHost.texts().contains("[general] Seasonal bag chance, percent: 100"));
  }
}
