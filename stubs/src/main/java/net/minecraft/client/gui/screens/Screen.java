// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected final Component title;
  protected Minecraft minecraft;
  protected Font font;
  public int width, height;
  private final List<AbstractWidget> widgets = new ArrayList<>();
  protected Screen(Component title) { this.title = title; }
  public void init(Minecraft mc, int w, int h) { minecraft = mc; font = mc.font; width = w; height = h; widgets.clear(); init(); }
  protected void init() {}
  protected <T extends AbstractWidget> T addRenderableWidget(T w) { widgets.add(w); return w; }
  public AbstractWidget find(String message) { return widgets.stream().filter(w -> w.getMessage().getString().equals(message)).findFirst().get(); }
  /**
   * Emits only one text per widget, an edit box's value or else the message; the title is left
   * out.
   */
  public void extractRenderState(GuiGraphicsExtractor g, int x, int y, float t) {
    widgets.forEach(w -> g.text(font, w instanceof EditBox b ? Component.literal(b.getValue()) : w.getMessage(), 0, 0, -1));
  }
  public void onClose() {}
}
