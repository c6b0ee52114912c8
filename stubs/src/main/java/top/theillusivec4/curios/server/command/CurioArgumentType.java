// Stand-in for Curios.
package top.theillusivec4.curios.server.command;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import top.theillusivec4.curios.api.CuriosSlotTypes;

/**
 * Unlike the Curios class, this one does not implement Brigadier's ArgumentType.
 */
public class CurioArgumentType {
  /** Filled once, when the commands are registered. */
  public static Set<String> slotIds = new HashSet<>(CuriosSlotTypes.getDefaultPlayerSlotTypes(false).keySet());

  public String parse(StringReader reader) throws CommandSyntaxException {
    String id = reader.readUnquotedString();
    if (!slotIds.contains(id)) throw new CommandSyntaxException("Unknown slot type: " + id);
    return id;
  }

  public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
    slotIds.stream().sorted().filter(id -> id.startsWith(builder.getRemaining())).forEach(builder::suggest);
    return builder.buildFuture();
  }
}
