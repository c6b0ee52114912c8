// Stand-in host: does the loaders' part (Fabric: fabric.mod.json entrypoints; NeoForge: @Mod classes on a mod bus), then boots the game side.
package host;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import snownee.jade.api.WailaPlugin;

public final class Host {
  public static final Map<ResourceKey<LootTable>, LootTable> LOOT_TABLES = new LinkedHashMap<>();
  public static ModContainer neoForgeContainer;
  private static String side;

  public static void main(String[] args) throws Exception {
    start(args[0]);
    System.out.println("Items: " + BuiltInRegistries.ITEM.keySet() + "\nEntity types: " + BuiltInRegistries.ENTITY_TYPE.keySet()
        + "\nTag curios:head: " + BuiltInRegistries.ITEM.stream().filter(i -> BuiltInRegistries.ITEM.isInTag(i, Identifier.parse("curios:head"))).toList());
    LOOT_TABLES.forEach((key, table) -> table.getPools().forEach(pool -> System.out.println("Loot " + key.identifier() + ": " + pool.getEntries())));
  }

  public static synchronized void start(String loader) throws Exception {
    if (side != null) return; // one side a JVM
    side = loader;
    Class.forName("top.theillusivec4.curios.api.CuriosApi"); // Curios and vanilla content come first.
    Items.STICK.getClass();
    List<Object> jade = new ArrayList<>();
    IEventBus modBus = BusBuilder.builder().build();
    JsonObject entrypoints;
    try (var reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))) {
      entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
    }
    if (loader.equals("fabric")) {
      for (Object main : create(entrypoints, "main")) ((ModInitializer) main).onInitialize();
      for (Object client : create(entrypoints, "client")) ((ClientModInitializer) client).onInitializeClient();
      jade.addAll(create(entrypoints, "jade"));
    } else {
      ModContainer container = neoForgeContainer = new ModContainer("simplehats", modBus);
      List<Class<?>> classes = modClasses();
      // The common @Mod class is constructed before the client one.
      for (Class<?> mod : classes.stream().filter(c -> c.isAnnotationPresent(Mod.class))
          .sorted(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length)).toList()) {
        Constructor<?> constructor = mod.getConstructors()[0];
        // Any parameter other than IEventBus or ModContainer gets Dist.CLIENT here; NeoForge also
        // injects FMLModContainer and Dist by type.
        constructor.newInstance(Stream.of(constructor.getParameterTypes())
            .map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : Dist.CLIENT).toArray());
      }
      // RegisterEvent is posted only for items and entity types; NeoForge posts it for every
      // registry.
      modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
      modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
      modBus.post(new EntityAttributeCreationEvent());
      for (Class<?> c : classes) if (c.isAnnotationPresent(WailaPlugin.class)) jade.add(c.getConstructor().newInstance());
      ConfigHost.neoforge(container);
    }
    loadItemTags();
    loadLootTables();
    ClientHost.boot(loader, modBus, jade);
    if (loader.equals("fabric")) ConfigHost.fabric(create(entrypoints, "modmenu").get(0));
  }

  // As a data pack reload does.
  public static void loadItemTags() {
    BuiltInRegistries.ITEM.bindTags(new TagLoader(Registries.tagsDirPath(Registries.ITEM)).load(new ResourceManager()));
  }

  // Every vanilla chest and entity table, empty here, through the loader's loot hook.
  @SuppressWarnings("unchecked")
  public static void loadLootTables() throws IllegalAccessException {
    List<ResourceKey<LootTable>> keys = new ArrayList<>();
    for (Field f : BuiltInLootTables.class.getFields()) keys.add((ResourceKey<LootTable>) f.get(null));
    for (Field f : EntityType.class.getFields()) keys.add(((EntityType<?>) f.get(null)).getDefaultLootTable().orElseThrow());
    for (ResourceKey<LootTable> key : keys) {
      LootTable.Builder builder = LootTable.lootTable();
      // The registries argument is null here; Fabric API passes a registry lookup.
      if (side.equals("fabric")) LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, null);
      LOOT_TABLES.put(key, builder.build());
      if (side.equals("neoforge")) NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key.identifier(), LOOT_TABLES.get(key)));
    }
  }

  /**
   * Takes each entry as a plain class name with a public no-arg constructor; Fabric Loader also
   * accepts method and field references and entries given as objects with an adapter.
   */
  private static List<Object> create(JsonObject entrypoints, String name) throws Exception {
    List<Object> created = new ArrayList<>();
    for (JsonElement c : entrypoints.getAsJsonArray(name)) created.add(Class.forName(c.getAsString()).getConstructor().newInstance());
    return created;
  }

  // The mod's classes beside its neoforge.mods.toml; mixin classes are never loaded directly.
  private static List<Class<?>> modClasses() throws Exception {
    Path root = Path.of(Host.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
    List<Class<?>> classes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(root)) {
      for (String name : files.map(f -> root.relativize(f).toString().replace('/', '.')).toList()) {
        if (name.endsWith(".class") && !name.contains("$") && !name.contains(".mixin.")) classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
      }
    }
    return classes;
  }
}
