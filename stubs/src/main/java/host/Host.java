// Stand-in host: does the loaders' part (Fabric: the fabric.mod.json entrypoints; NeoForge: the @Mod classes on a mod bus), then boots the game side the jobs need.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import snownee.jade.api.WailaPlugin;

public final class Host {
    /** The loaded loot tables, as the server holds them. */
    public static final Map<ResourceKey<LootTable>, LootTable> LOOT_TABLES = new LinkedHashMap<>();
    /** The mod's container on NeoForge. */
    public static ModContainer neoForgeContainer;
    private static String side;

    public static void main(String[] args) throws Exception {
        start(args[0]);
        System.out.println("Items: " + BuiltInRegistries.ITEM.keySet());
        System.out.println("Entity types: " + BuiltInRegistries.ENTITY_TYPE.keySet());
        System.out.println("Tag curios:head: " + BuiltInRegistries.ITEM.stream().filter(item -> BuiltInRegistries.ITEM.isInTag(item, Identifier.parse("curios:head"))).toList());
        LOOT_TABLES.forEach((key, table) -> { if (!table.getPools().isEmpty()) System.out.println("Loot table " + key.identifier() + ": " + table.getPools().get(0).getEntries()); });
    }

    /** Starts one side once per JVM. */
    public static synchronized void start(String loader) throws Exception {
        if (side != null) {
            if (!side.equals(loader)) throw new IllegalStateException("This JVM already runs " + side);
            return;
        }
        side = loader;
        Class.forName("top.theillusivec4.curios.api.CuriosApi"); // Curios starts with the game.
        Items.STICK.getClass(); // Vanilla content is registered before mods.
        List<Object> jadePlugins = new ArrayList<>();
        IEventBus modBus = null;
        if (loader.equals("fabric")) {
            JsonObject entrypoints = entrypoints();
            for (Object main : create(entrypoints, "main")) ((ModInitializer) main).onInitialize();
            for (Object client : create(entrypoints, "client")) ((ClientModInitializer) client).onInitializeClient();
            jadePlugins.addAll(create(entrypoints, "jade"));
        } else if (loader.equals("neoforge")) {
            modBus = BusBuilder.builder().build();
            ModContainer container = neoForgeContainer = new ModContainer("simplehats", modBus);
            List<Class<?>> classes = modClasses();
            // The common class is constructed before the client one.
            List<Class<?>> mods = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class))
                    .sorted(Comparator.comparingInt(c -> c.getAnnotation(Mod.class).dist().length)).toList();
            for (Class<?> mod : mods) construct(mod, modBus, container);
            modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
            modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
            modBus.post(new EntityAttributeCreationEvent());
            for (Class<?> plugin : classes) if (plugin.isAnnotationPresent(WailaPlugin.class)) jadePlugins.add(plugin.getConstructor().newInstance());
            ConfigHost.neoforge(container);
        } else {
            throw new IllegalArgumentException("Unknown loader " + loader + "; use fabric or neoforge");
        }
        loadItemTags();
        loadLootTables();
        ClientHost.boot(loader, modBus, jadePlugins);
        if (loader.equals("fabric")) ConfigHost.fabric(create(entrypoints(), "modmenu").get(0));
    }

    /** Reads the item tags from the data packs, as a data pack reload does. */
    public static void loadItemTags() {
        TagLoader<net.minecraft.world.item.Item> loader = new TagLoader<>(BuiltInRegistries.ITEM::getValue, Registries.tagsDirPath(Registries.ITEM));
        BuiltInRegistries.ITEM.bindTags(loader.build(loader.load(new ResourceManager())));
    }

    /** Loads every vanilla chest and entity table, empty here, through the loader's loot table hook. */
    @SuppressWarnings("unchecked")
    public static void loadLootTables() throws IllegalAccessException {
        List<ResourceKey<LootTable>> keys = new ArrayList<>();
        for (Field field : BuiltInLootTables.class.getFields()) keys.add((ResourceKey<LootTable>) field.get(null));
        for (Field field : EntityType.class.getFields()) keys.add(((EntityType<?>) field.get(null)).getDefaultLootTable().orElseThrow());
        LOOT_TABLES.clear();
        for (ResourceKey<LootTable> key : keys) {
            LootTable.Builder builder = LootTable.lootTable();
            if (side.equals("fabric")) LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, null);
            LootTable table = builder.build();
            if (side.equals("neoforge")) NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key.identifier(), table));
            LOOT_TABLES.put(key, table);
        }
    }

    private static JsonObject readJson(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Host.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static JsonObject entrypoints() throws Exception {
        return readJson("fabric.mod.json").getAsJsonObject("entrypoints");
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonElement className : entrypoints.getAsJsonArray(name)) created.add(Class.forName(className.getAsString()).getConstructor().newInstance());
        return created;
    }

    // Fills the constructor's parameters by type, as NeoForge does.
    private static void construct(Class<?> mod, IEventBus modBus, ModContainer container) throws Exception {
        Constructor<?> constructor = mod.getConstructors()[0];
        Object[] args = Stream.of(constructor.getParameterTypes())
                .map(type -> type == IEventBus.class ? modBus : type == ModContainer.class ? container : type == Dist.class ? Dist.CLIENT : null).toArray();
        constructor.newInstance(args);
    }

    // The classes of the mod, found beside its neoforge.mods.toml; mixin classes are never loaded directly.
    private static List<Class<?>> modClasses() throws Exception {
        Path root = Path.of(Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.endsWith(".class") && !name.contains("$") && !name.contains(".mixin.")) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
