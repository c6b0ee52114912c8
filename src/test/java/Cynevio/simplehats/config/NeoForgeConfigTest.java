package Cynevio.simplehats.config;

import static org.junit.jupiter.api.Assertions.*;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import org.junit.jupiter.api.*;

class NeoForgeConfigTest {
    static final Path FILE = Path.of("config/simplehats-common.toml");

    @BeforeAll static void start() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "[general]\nseasonalBagChance = 150\nkeepHatOnDeath = \"no\"\n[client]\nhatYOffset = -5.0\n");
        host.Host.start("neoforge");
    }
    @AfterAll static void clean() throws Exception { Files.deleteIfExists(FILE); }

    @Test void loadedCorrectedAndListed() throws Exception {
        var values = SimpleHatsConfigAbstract.values();
        assertEquals(100, values.seasonalBagChance()); // out of range: the nearest bound
        assertEquals(-2.0, values.hatYOffset());
        assertTrue(values.keepHatOnDeath()); // wrong type: the default
        assertEquals(200, values.entityNoneWeight()); // missing: the default
        String file = Files.readString(FILE);
        assertTrue(file.contains("seasonalBagChance = 100") && file.contains("noneWeight = 200"));
        var graphics = new GuiGraphicsExtractor();
        Minecraft.getInstance().screen.extractRenderState(graphics, 0, 0, 0);
        assertTrue(graphics.texts.contains("[general] Seasonal bag chance, percent: 100"));
    }
}
