// Stand-in for Minecraft: a screen of widgets.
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

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height;
        widgets.clear();
        init();
    }
    protected void init() {}
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public AbstractWidget find(String message) { return widgets.stream().filter(w -> w.getMessage().getString().equals(message)).findFirst().get(); }
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        widgets.forEach(w -> graphics.text(font, w instanceof EditBox box ? Component.literal(box.getValue()) : w.getMessage(), 0, 0, -1));
    }
    public void onClose() { minecraft.setScreenAndShow(null); }
}
