// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
  private final OnPress onPress;
  private Button(Component m, OnPress p) { super(m); onPress = p; }
  public static Button builder(Component m, OnPress p) { return new Button(m, p); }
  /**
   * Position and size are ignored.
   */
  public Button bounds(int x, int y, int w, int h) { return this; }
  public Button build() { return this; }
  @Override public void press() { onPress.onPress(this); }
  public interface OnPress { void onPress(Button b); }
}
