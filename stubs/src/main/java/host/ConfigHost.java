// Host part for settings: config files and screens.
package host;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.File;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class ConfigHost {
  static final Screen PARENT = new Screen(Component.literal("Mods")) {};
  /**
   * Builds and shows the screen at startup; Mod Menu calls create only when its config button is
   * pressed.
   */
  static void fabric(Object modMenu) { show(((ModMenuApi) modMenu).getModConfigScreenFactory().create(PARENT)); }

  // Loads each spec from TOML and writes back missing and corrected values, as NeoForge does.
  static void neoforge(ModContainer mod) {
    new File("config").mkdirs();
    mod.configs.forEach((type, spec) -> {
      try (var toml = FileConfig.builder("config/" + mod.modId + "-" + type.name().toLowerCase() + ".toml", TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
        toml.load();
        for (var v : spec.values) toml.set(v.path, v.load(toml.get(v.path)));
        toml.save();
      }
    });
    mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(f -> show(f.createScreen(mod, PARENT)));
  }
  static void show(Screen screen) {
    Minecraft.getInstance().setScreenAndShow(screen);
    texts().forEach(t -> System.out.println("Screen: " + t));
  }
  public static List<String> texts() {
    var g = new GuiGraphicsExtractor();
    Minecraft.getInstance().screen.extractRenderState(g, 0, 0, 0);
    return g.texts;
  }
}
