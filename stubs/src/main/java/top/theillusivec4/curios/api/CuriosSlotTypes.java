// Stand-in for Curios: the slot types players have, with their base sizes; a slot type can be added or removed at run time.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CuriosSlotTypes {
    private static final Map<String, Integer> PLAYER_SLOTS = new LinkedHashMap<>(Map.of("head", 1, "necklace", 1, "ring", 2));

    /** Both sides see the same types here, as in a single-player game. */
    public static Map<String, Integer> getDefaultPlayerSlotTypes(boolean client) { return PLAYER_SLOTS; }
}
