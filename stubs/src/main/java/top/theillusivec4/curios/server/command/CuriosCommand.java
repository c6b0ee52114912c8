// Stand-in for Curios.
package top.theillusivec4.curios.server.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class CuriosCommand {
  /**
   * All three change nothing and give 0 here, while in Curios they change the player's slots.
   */
  public static int setSlotsForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
  public static int growSlotForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
  public static int shrinkSlotForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
}
