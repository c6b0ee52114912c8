// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
  private String value = "";
  private int max = 32;
  public EditBox(Font f, int x, int y, int w, int h, Component m) { super(m); }
  public String getValue() { return value; }
  /**
   * No filter, cursor or responder here: setValue only truncates to the maximum length.
   */
  public void setValue(String s) { value = s.substring(0, Math.min(s.length(), max)); }
  public void setMaxLength(int n) { max = n; setValue(value); }
}
