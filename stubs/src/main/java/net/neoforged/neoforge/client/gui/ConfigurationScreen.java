// Stand-in for NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
  private final ModContainer mod;
  public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.literal(mod.modId + " configuration")); this.mod = mod; }
  /**
   * Only draws read-only text at the origin, while NeoForge's screen lets values be edited.
   */
  @Override public void extractRenderState(GuiGraphicsExtractor g, int x, int y, float t) {
    g.centeredText(font, title, 0, 0, -1);
    mod.configs.values().forEach(s -> s.values.forEach(v -> g.text(font,
        Component.literal("[" + v.path.get(0) + "] " + Component.translatable(v.key).getString() + ": " + v.get()), 0, 0, -1)));
  }
}
