// Stand-in for Minecraft: GUI drawing; records each text drawn.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int color) { texts.add(text.getString()); }
    public void centeredText(Font font, Component text, int x, int y, int color) { text(font, text, x, y, color); }
}
