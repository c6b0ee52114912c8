// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CommandSourceStack {
  public final List<Component> messages = new ArrayList<>();

  /**
   * Only records messages here; the broadcast flag is ignored.
   */
  public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { messages.add(message.get()); }
}
