// Stand-in for Curios.
package top.theillusivec4.curios.api;

import java.util.*;

public final class CuriosSlotTypes {
  private static final Map<String, Integer> PLAYER_SLOTS = new LinkedHashMap<>(Map.of("head", 1, "necklace", 1, "ring", 2));

  /** Both sides see the same types here, as in a single-player game. */
  public static Map<String, Integer> getDefaultPlayerSlotTypes(boolean client) { return PLAYER_SLOTS; }
}
