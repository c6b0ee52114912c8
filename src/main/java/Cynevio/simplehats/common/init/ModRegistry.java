/*
 * Builds every hat, one bag per rarity and the hat display entity type once, at construction, and
 * keeps them for both loaders' registration paths. NeoForge goes through registerHats, which adds
 * listeners on the mod bus, and Fabric calls register directly. Both paths register the same items
 * map and entity type, give the display base living attributes and add the hats to the curios:head
 * tag. Bag and loot code then look up hats and bags by rarity through the getters.
 */
package Cynevio.simplehats.common.init;

import Cynevio.simplehats.Constants;
import Cynevio.simplehats.SimpleHatsCommon;
import Cynevio.simplehats.common.entity.HatDisplay;
import Cynevio.simplehats.common.item.HatBagItem;
import Cynevio.simplehats.common.item.HatItem;
import Cynevio.simplehats.common.item.HatItem.HatRarity;
import Cynevio.simplehats.util.RuntimeItemTags;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Creates the hats, the bags and the hat display entity, and registers them on either loader.
 */
public class ModRegistry {
    /**
     * Shared by the entity type's resource key and both registration calls, so they agree on one
     * id.
     */
    private static final Identifier HAT_DISPLAY_ID = id("hat_display");
    // Hats, then bags, in registration order.
    private final Map<Identifier, Item> items = new LinkedHashMap<>();
    /**
     * Every HatItem in creation order; getHats filters it per rarity, and addHeadTag tags all of
     * it but none of the bags.
     */
    private final List<HatItem> hats = new ArrayList<>();
    /**
     * Holds one bag per HatRarity, SEASONAL included, filled by the constructor's loop.
     */
    private final Map<HatRarity, HatBagItem> bags = new EnumMap<>(HatRarity.class);
    /**
     * Built once here with a 0.5 by 0.9 box; this same instance is registered and given
     * attributes.
     */
    private final EntityType<HatDisplay> hatDisplayEntity = EntityType.Builder.of(HatDisplay::new, MobCategory.MISC)
            .sized(0.5F, 0.9F)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, HAT_DISPLAY_ID));

    public ModRegistry() {
        hat("straw_hat", HatRarity.COMMON);
        hat("beanie", HatRarity.COMMON);
        hat("top_hat", HatRarity.UNCOMMON);
        hat("crown", HatRarity.RARE);
        hat("player_doll", HatRarity.EPIC);
        hat("santa_hat", HatRarity.SEASONAL);
        // Runs over every enum constant, so SEASONAL, for example, gives hat_bag_seasonal, and an
        // added rarity gets its bag here without a new line.
        for (HatRarity rarity : HatRarity.values()) {
            String name = "hat_bag_" + rarity.name().toLowerCase(Locale.ROOT);
            bags.put(rarity, new HatBagItem(properties(name), rarity));
            items.put(id(name), bags.get(rarity));
        }
    }

    // NeoForge: through the mod bus's registry events.
    public static void registerHats(IEventBus bus) {
        // Read when registerHats runs, so SimpleHatsCommon.init must have built it first; both
        // listeners keep this instance.
        ModRegistry content = SimpleHatsCommon.MOD_REGISTRY;
        bus.addListener(RegisterEvent.class, event -> {
            // The event is fired once per registry and only takes entries of its own.
            content.items.forEach((id, item) -> event.register(Registries.ITEM, id, () -> item));
            event.register(Registries.ENTITY_TYPE, HAT_DISPLAY_ID, () -> content.hatDisplayEntity);
            // Tags the hats only on the item registry's event, right after this same call has
            // registered them.
            if (event.getRegistryKey().equals(Registries.ITEM)) {
                content.addHeadTag();
            }
        });
        // Gives the display the base living attribute set, which a living entity type needs before
        // it can be created.
        bus.addListener(EntityAttributeCreationEvent.class, event -> event.put(content.hatDisplayEntity, LivingEntity.createLivingAttributes().build()));
    }

    // Fabric: at once, from the main entrypoint.
    public void register() {
        // Follows the LinkedHashMap's order, hats first and then bags.
        items.forEach((id, item) -> Registry.register(BuiltInRegistries.ITEM, id, item));
        Registry.register(BuiltInRegistries.ENTITY_TYPE, HAT_DISPLAY_ID, hatDisplayEntity);
        FabricDefaultAttributeRegistry.register(hatDisplayEntity, LivingEntity.createLivingAttributes());
        addHeadTag();
    }

    public EntityType<HatDisplay> getHatDisplayEntity() {
        return hatDisplayEntity;
    }

    public List<HatItem> getHats(HatRarity rarity) {
        // Builds a new list on each call, so RARE gives just the crown and SEASONAL just the
        // santa_hat.
        return hats.stream().filter(hat -> hat.getRarity() == rarity).toList();
    }

    public Item getBag(HatRarity rarity) {
        // The constructor fills the map for every rarity, so no standard rarity maps to null.
        return bags.get(rarity);
    }

    // Curios accepts only items tagged curios:head in the head slot; the tag is applied on every tag load.
    private void addHeadTag() {
        RuntimeItemTags.addItems(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("curios", "head"), hats);
    }

    private void hat(String name, HatRarity rarity) {
        hats.add(new HatItem(properties(name), rarity));
        // The hat added on the line before is the list's last element.
        items.put(id(name), hats.get(hats.size() - 1));
    }

    private static Item.Properties properties(String name) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(name)));
    }

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(Constants.MOD_ID, path);
    }
}
