// Stand-in for Minecraft: a button (own builder, for brevity).
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) { super(message); this.onPress = onPress; }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    @Override public void press() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }
}
