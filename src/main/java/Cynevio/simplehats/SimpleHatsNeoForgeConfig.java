/*
 * Builds the NeoForge common config spec and exposes it in two forms: the raw spec with its value
 * handles, and a Values adapter that the shared config holder reads. The spec is put together once
 * in the static block, under the sections general, client, chestLoot and entityLoot. Each adapter
 * getter calls get() on its handle at every call, so callers see the currently loaded value rather
 * than a copy taken at startup.
 */
package Cynevio.simplehats;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class SimpleHatsNeoForgeConfig {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue KEEP_HAT_ON_DEATH;
    public static final ModConfigSpec.IntValue SEASONAL_BAG_CHANCE;
    public static final ModConfigSpec.BooleanValue ALLOW_HAT_IN_HELMET_SLOT;
    public static final ModConfigSpec.BooleanValue FORCE_FIRST_PERSON_NO_RENDER;
    public static final ModConfigSpec.DoubleValue HAT_Y_OFFSET;
    public static final ModConfigSpec.BooleanValue ENABLE_CHEST_LOOT;
    public static final ModConfigSpec.IntValue CHEST_COMMON_WEIGHT;
    public static final ModConfigSpec.IntValue CHEST_UNCOMMON_WEIGHT;
    public static final ModConfigSpec.IntValue CHEST_RARE_WEIGHT;
    public static final ModConfigSpec.IntValue CHEST_EPIC_WEIGHT;
    public static final ModConfigSpec.IntValue CHEST_NONE_WEIGHT;
    public static final ModConfigSpec.BooleanValue ENABLE_MOB_LOOT;
    public static final ModConfigSpec.IntValue ENTITY_COMMON_WEIGHT;
    public static final ModConfigSpec.IntValue ENTITY_UNCOMMON_WEIGHT;
    public static final ModConfigSpec.IntValue ENTITY_RARE_WEIGHT;
    public static final ModConfigSpec.IntValue ENTITY_EPIC_WEIGHT;
    public static final ModConfigSpec.IntValue ENTITY_NONE_WEIGHT;

    /**
     * This object is created before the static block assigns the handles. That works because the
     * anonymous methods read the fields only when called. A getter run during class
     * initialisation, before the block finishes, would still find those fields null.
     */
    public static final SimpleHatsConfigAbstract.Values VALUES = new SimpleHatsConfigAbstract.Values() {
        @Override
        public boolean keepHatOnDeath() {
            return KEEP_HAT_ON_DEATH.get();
        }

        @Override
        public int seasonalBagChance() {
            return SEASONAL_BAG_CHANCE.get();
        }

        @Override
        public boolean allowHatInHelmetSlot() {
            return ALLOW_HAT_IN_HELMET_SLOT.get();
        }

        @Override
        public boolean forceFirstPersonNoRender() {
            return FORCE_FIRST_PERSON_NO_RENDER.get();
        }

        @Override
        public double hatYOffset() {
            return HAT_Y_OFFSET.get();
        }

        @Override
        public boolean enableChestLoot() {
            return ENABLE_CHEST_LOOT.get();
        }

        @Override
        public int chestCommonWeight() {
            return CHEST_COMMON_WEIGHT.get();
        }

        @Override
        public int chestUncommonWeight() {
            return CHEST_UNCOMMON_WEIGHT.get();
        }

        @Override
        public int chestRareWeight() {
            return CHEST_RARE_WEIGHT.get();
        }

        @Override
        public int chestEpicWeight() {
            return CHEST_EPIC_WEIGHT.get();
        }

        @Override
        public int chestNoneWeight() {
            return CHEST_NONE_WEIGHT.get();
        }

        @Override
        public boolean enableMobLoot() {
            return ENABLE_MOB_LOOT.get();
        }

        @Override
        public int entityCommonWeight() {
            return ENTITY_COMMON_WEIGHT.get();
        }

        @Override
        public int entityUncommonWeight() {
            return ENTITY_UNCOMMON_WEIGHT.get();
        }

        @Override
        public int entityRareWeight() {
            return ENTITY_RARE_WEIGHT.get();
        }

        @Override
        public int entityEpicWeight() {
            return ENTITY_EPIC_WEIGHT.get();
        }

        @Override
        public int entityNoneWeight() {
            return ENTITY_NONE_WEIGHT.get();
        }
    };

    static {
        // Every push below is matched by a pop before build(), so each setting lands under exactly
        // one section path. That is why chestLoot and entityLoot can both reuse the keys enabled,
        // commonWeight and the rest without clashing.
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // The translation keys on sections and entries supply the labels that NeoForge's
        // ConfigurationScreen shows, which the client entry point registers.
        builder.translation("config.simplehats.category.general").push("general");
        KEEP_HAT_ON_DEATH = builder
                .comment("Keep the equipped hat when the player dies.")
                .translation("config.simplehats.keep_hat_on_death")
                .define("keepHatOnDeath", true);
        // defineInRange makes the spec treat anything outside 0 to 100 as invalid; the default of
        // 20 means one standard bag in five.
        SEASONAL_BAG_CHANCE = builder
                .comment("Chance (percent) for a standard bag to become a seasonal bag.")
                .translation("config.simplehats.seasonal_bag_chance")
                .defineInRange("seasonalBagChance", 20, 0, 100);
        ALLOW_HAT_IN_HELMET_SLOT = builder
                .comment("Allow SimpleHats Lite hats in the vanilla helmet slot.")
                .translation("config.simplehats.allow_hat_in_helmet_slot")
                .define("allowHatInHelmetSlot", true);
        builder.pop();

        builder.translation("config.simplehats.category.client").push("client");
        FORCE_FIRST_PERSON_NO_RENDER = builder
                .comment("Hide hats while in first-person view.")
                .translation("config.simplehats.force_first_person_no_render")
                .define("forceFirstPersonNoRender", false);
        // The accepted range is -2.0 to 2.0, with no shift by default; the value only affects
        // rendering, which is why it sits in the client section.
        HAT_Y_OFFSET = builder
                .comment("Vertical offset applied when rendering worn hats.")
                .translation("config.simplehats.hat_y_offset")
                .defineInRange("hatYOffset", 0.0D, -2.0D, 2.0D);
        builder.pop();

        builder.translation("config.simplehats.category.chest_loot").push("chestLoot");
        ENABLE_CHEST_LOOT = builder
                .comment("Add hat bags to supported chest loot tables.")
                .translation("config.simplehats.enable_chest_loot")
                .define("enabled", true);
        // Chest weights share the range 0 to 10,000. The four rarity defaults of 20, 15, 10 and 5
        // add up to 50; with the none default of 150 the total is 200, so none holds 150/200 = 75%
        // of all weight.
        CHEST_COMMON_WEIGHT = builder
                .translation("config.simplehats.chest_common_weight")
                .defineInRange("commonWeight", 20, 0, 10_000);
        CHEST_UNCOMMON_WEIGHT = builder
                .translation("config.simplehats.chest_uncommon_weight")
                .defineInRange("uncommonWeight", 15, 0, 10_000);
        CHEST_RARE_WEIGHT = builder
                .translation("config.simplehats.chest_rare_weight")
                .defineInRange("rareWeight", 10, 0, 10_000);
        CHEST_EPIC_WEIGHT = builder
                .translation("config.simplehats.chest_epic_weight")
                .defineInRange("epicWeight", 5, 0, 10_000);
        CHEST_NONE_WEIGHT = builder
                .translation("config.simplehats.chest_none_weight")
                .defineInRange("noneWeight", 150, 0, 10_000);
        builder.pop();

        builder.translation("config.simplehats.category.entity_loot").push("entityLoot");
        // This enabled key is a separate entry from chestLoot.enabled, so mob drops and chest loot
        // can be switched off independently.
        ENABLE_MOB_LOOT = builder
                .comment("Allow eligible mobs to drop hat bags.")
                .translation("config.simplehats.enable_mob_loot")
                .define("enabled", true);
        ENTITY_COMMON_WEIGHT = builder
                .translation("config.simplehats.entity_common_weight")
                .defineInRange("commonWeight", 20, 0, 10_000);
        ENTITY_UNCOMMON_WEIGHT = builder
                .translation("config.simplehats.entity_uncommon_weight")
                .defineInRange("uncommonWeight", 15, 0, 10_000);
        ENTITY_RARE_WEIGHT = builder
                .translation("config.simplehats.entity_rare_weight")
                .defineInRange("rareWeight", 10, 0, 10_000);
        ENTITY_EPIC_WEIGHT = builder
                .translation("config.simplehats.entity_epic_weight")
                .defineInRange("epicWeight", 5, 0, 10_000);
        // The entity defaults repeat the chest rarity weights but raise none to 200, so the total
        // is 250 and the rarities hold 50/250 = 20% of it instead of 25%.
        ENTITY_NONE_WEIGHT = builder
                .translation("config.simplehats.entity_none_weight")
                .defineInRange("noneWeight", 200, 0, 10_000);
        builder.pop();

        SPEC = builder.build();
    }

    /**
     * The class has only static members; the private constructor stops anyone creating instances.
     */
    private SimpleHatsNeoForgeConfig() {
    }
}
