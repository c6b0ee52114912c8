// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
  public static FabricLoader getInstance() { return new FabricLoader(); }
  /**
   * Relative to the working directory; Fabric Loader resolves config under the game directory.
   */
  public Path getConfigDir() { return Path.of("config"); }
}
