// Stand-in for Curios: the handlers of /curios set|add|remove, which the mod's mixin replaces; these bodies change nothing.
package top.theillusivec4.curios.server.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class CuriosCommand {
    public static int setSlotsForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
    public static int growSlotForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
    public static int shrinkSlotForPlayer(CommandSourceStack source, ServerPlayer player, String slot, int amount) { return 0; }
}
