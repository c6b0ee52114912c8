// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
  private final Component message;
  AbstractWidget(Component message) { this.message = message; }
  public Component getMessage() { return message; }
  public void press() {}
}
