// Host part for settings: config files and screens.
package host;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.ModConfigSpec;

final class ConfigHost {
    static final Screen PARENT = new Screen(Component.literal("Mods")) {};

    static void fabric(Object modMenuEntrypoint) { show(((ModMenuApi) modMenuEntrypoint).getModConfigScreenFactory().create(PARENT)); }

    static void neoforge(ModContainer mod) {
        mod.configs.forEach((type, spec) -> load(Path.of("config", mod.getModId() + "-" + type.name().toLowerCase() + ".toml"), spec));
        mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(f -> show(f.createScreen(mod, PARENT)));
    }

    // Writes back missing and corrected values, as NeoForge does.
    static void load(Path file, ModConfigSpec spec) {
        file.getParent().toFile().mkdirs();
        try (var toml = FileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            toml.load();
            for (var v : spec.values) {
                Object read = toml.get(v.path), value = v.load(read);
                if (read != null && !value.equals(read)) System.out.println("Config " + v.path + ": " + read + " -> " + value);
                toml.set(v.path, value);
            }
            toml.save();
        }
    }

    static void show(Screen screen) {
        Minecraft.getInstance().setScreenAndShow(screen);
        var graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        graphics.texts.forEach(text -> System.out.println("Screen: " + text));
    }
}
