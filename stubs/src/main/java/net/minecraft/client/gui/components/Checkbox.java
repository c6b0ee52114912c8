// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
  private boolean selected;
  private OnValueChange listener;
  private Checkbox(Component m) { super(m); }
  public static Checkbox builder(Component m, Font f) { return new Checkbox(m); }
  /**
   * Position is ignored.
   */
  public Checkbox pos(int x, int y) { return this; }
  public Checkbox selected(boolean s) { selected = s; return this; }
  public Checkbox onValueChange(OnValueChange l) { listener = l; return this; }
  public Checkbox build() { return this; }
  @Override public void press() { listener.onValueChange(this, selected = !selected); }
  public interface OnValueChange { void onValueChange(Checkbox c, boolean s); }
}
