// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class ResourceManager {
  /**
   * Lists classpath files under a prefix, not the game's pack stack.
   */
  public Map<String, URL> list(String prefix) {
    Map<String, URL> found = new TreeMap<>();
    ClassLoader loader = ResourceManager.class.getClassLoader();
    try {
      for (URL root : Collections.list(loader.getResources(prefix))) {
        if (root.getProtocol().equals("jar")) {
          ((JarURLConnection) root.openConnection()).getJarFile().stream()
              .filter(entry -> !entry.isDirectory() && entry.getName().startsWith(prefix))
              .forEach(entry -> found.put(entry.getName(), loader.getResource(entry.getName())));
        } else {
          Path base = Path.of(root.toURI());
          try (Stream<Path> files = Files.walk(base)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
              found.put(prefix + base.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
            }
          }
        }
      }
    } catch (IOException | URISyntaxException e) {
      throw new UncheckedIOException(new IOException("Cannot list " + prefix, e));
    }
    return found;
  }
}
