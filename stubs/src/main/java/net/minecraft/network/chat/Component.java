// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Holds only a key or text plus args; the game's components also carry style and siblings.
 */
public final class Component {
  private static Map<String, String> language;
  private final String key;
  private final Object[] args;
  private final boolean literal;

  private Component(String key, Object[] args, boolean literal) { this.key = key; this.args = args; this.literal = literal; }
  public static Component literal(String text) { return new Component(text, new Object[0], true); }
  public static Component translatable(String key, Object... args) { return new Component(key, args, false); }

  public String getString() {
    if (literal) return key;
    Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg)).toArray();
    String pattern = language().get(key);
    // As in the game, a key with no entry shows as the key itself.
    if (pattern == null) return shown.length == 0 ? key : key + Arrays.toString(shown);
    return String.format(pattern, shown);
  }

  @Override public String toString() { return getString(); }

  private static synchronized Map<String, String> language() {
    // Only en_us is loaded, once; the game follows the chosen language.
    if (language == null) {
      language = new HashMap<>();
      for (Map.Entry<String, URL> file : new ResourceManager().list("assets/").entrySet()) {
        if (!file.getKey().endsWith("/lang/en_us.json")) continue;
        try (InputStreamReader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
          new Gson().fromJson(reader, Map.class).forEach((k, v) -> language.put((String) k, (String) v));
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
    }
    return language;
  }
}
