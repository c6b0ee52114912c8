// Stand-in for NeoForge: the stock config screen, listing the entries of the mod's specs.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    private final ModContainer container;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        super(Component.literal(container.getModId() + " configuration"));
        this.container = container;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.centeredText(font, title, 0, 0, -1);
        container.configs.values().forEach(spec -> spec.values.forEach(v -> graphics.text(font,
                Component.literal("[" + v.path.get(0) + "] " + Component.translatable(v.key).getString() + ": " + v.get()), 0, 0, -1)));
    }
}
