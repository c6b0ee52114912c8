// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
  public final List<String> texts = new ArrayList<>();
  public void text(Font f, Component c, int x, int y, int color) { texts.add(c.getString()); }
  public void centeredText(Font f, Component c, int x, int y, int color) { text(f, c, x, y, color); }
}
