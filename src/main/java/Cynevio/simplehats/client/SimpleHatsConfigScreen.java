/*
 * Builds the in-game settings menu: a root screen with one button per category, each of which
 * opens a CategoryScreen for that category's settings. Checkboxes write to the shared config as
 * soon as they are toggled. Number boxes are kept in a per-screen map and are only checked,
 * clamped and written back when the category screen closes. The config file is saved then too, so
 * closing the root screen on its own writes nothing to disk.
 */
package Cynevio.simplehats.client;

import Cynevio.simplehats.SimpleHatsFabricConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class SimpleHatsConfigScreen extends Screen {
    private static final String TITLE_KEY = "simplehats.config.screen.title";
    /**
     * The screen to return to on close, such as the mod list or options menu that opened this one.
     */
    private final Screen parent;

    public SimpleHatsConfigScreen(Screen parent) {
        super(Component.translatable(TITLE_KEY));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        // Category buttons start 58 pixels down and are 28 apart, which leaves 8 pixels between
        // the 20-pixel-tall buttons.
        int y = 58;
        addCategory(centerX, y, "config.simplehats.category.general", ConfigCategory.GENERAL);
        addCategory(centerX, y + 28, "config.simplehats.category.client", ConfigCategory.CLIENT);
        addCategory(centerX, y + 56, "config.simplehats.category.chest_loot", ConfigCategory.CHEST_LOOT);
        addCategory(centerX, y + 84, "config.simplehats.category.entity_loot", ConfigCategory.ENTITY_LOOT);
        this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                .bounds(centerX - 100, this.height - 28, 200, 20)
                .build());
    }

    private void addCategory(int centerX, int y, String key, ConfigCategory category) {
        // Each click builds a new CategoryScreen, so its fields are read fresh from the config
        // every time it opens.
        this.addRenderableWidget(Button.builder(Component.translatable(key), button -> this.minecraft.setScreenAndShow(new CategoryScreen(this, category)))
                .bounds(centerX - 130, y, 260, 20)
                .build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
        // Drawn after super so the title sits above the background and widgets.
        graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreenAndShow(this.parent);
    }

    private enum ConfigCategory {
        GENERAL("config.simplehats.category.general"),
        CLIENT("config.simplehats.category.client"),
        CHEST_LOOT("config.simplehats.category.chest_loot"),
        ENTITY_LOOT("config.simplehats.category.entity_loot");

        /**
         * Used inside the CategoryScreen title, which joins it with the root title through the
         * simplehats.config.screen.category translation.
         */
        private final String titleKey;
        ConfigCategory(String titleKey) { this.titleKey = titleKey; }
    }

    private static final class CategoryScreen extends Screen {
        private final Screen parent;
        private final ConfigCategory category;
        /**
         * LinkedHashMap keeps insertion order, so labels are drawn and values written back in the
         * order the fields were added.
         */
        private final Map<String, NumberField> numberFields = new LinkedHashMap<>();

        private CategoryScreen(Screen parent, ConfigCategory category) {
            super(Component.translatable("simplehats.config.screen.category", Component.translatable(TITLE_KEY), Component.translatable(category.titleKey)));
            this.parent = parent;
            this.category = category;
        }

        @Override
        protected void init() {
            int centerX = this.width / 2;
            int y = 56;
            // Rows are 25 pixels apart. A checkbox and the number box beside it in a row share the
            // same y.
            switch (this.category) {
                case GENERAL -> {
                    addCheck("keepHatOnDeath", "config.simplehats.keep_hat_on_death", SimpleHatsFabricConfig.keepHatOnDeath(), centerX, y);
                    y += 25;
                    // The seasonal chance is limited to whole numbers from 0 to 100. If the value
                    // saved in the file is outside that range, it is clamped only when this screen
                    // closes.
                    addNumber("seasonalBagChance", "config.simplehats.seasonal_bag_chance", SimpleHatsFabricConfig.seasonalBagChance(), 0, 100, true, centerX, y);
                    y += 25;
                    addCheck("allowHatInHelmetSlot", "config.simplehats.allow_hat_in_helmet_slot", SimpleHatsFabricConfig.allowHatInHelmetSlot(), centerX, y);
                }
                case CLIENT -> {
                    addCheck("forceFirstPersonNoRender", "config.simplehats.force_first_person_no_render", SimpleHatsFabricConfig.forceFirstPersonNoRender(), centerX, y);
                    y += 25;
                    // The hat offset is the only decimal field, limited to -2.0 through 2.0. Its
                    // bound labels read "-2" and "2" through formatBound.
                    addNumber("hatYOffset", "config.simplehats.hat_y_offset", SimpleHatsFabricConfig.hatYOffset(), -2.0D, 2.0D, false, centerX, y);
                }
                case CHEST_LOOT -> {
                    addCheck("chestLoot.enabled", "config.simplehats.enable_chest_loot", SimpleHatsFabricConfig.enableChestLoot(), centerX, y);
                    // The five weight rows start one row below the enabled checkbox. The none
                    // weight fallback is 150 for chests and 200 for mobs, matching the config
                    // defaults.
                    addLootWeights("chestLoot", "config.simplehats.chest", centerX, y + 25, 150);
                }
                case ENTITY_LOOT -> {
                    addCheck("entityLoot.enabled", "config.simplehats.enable_mob_loot", SimpleHatsFabricConfig.enableMobLoot(), centerX, y);
                    addLootWeights("entityLoot", "config.simplehats.entity", centerX, y + 25, 200);
                }
            }
            this.addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                    .bounds(centerX - 100, this.height - 28, 200, 20)
                    .build());
        }

        private void addLootWeights(String prefix, String languagePrefix, int centerX, int y, int noneFallback) {
            // The key and language key are built from the prefixes. For example, "chestLoot" and
            // "config.simplehats.chest" give "chestLoot.commonWeight" and
            // "config.simplehats.chest_common_weight". Each weight is a whole number from 0 to
            // 10000.
            addNumber(prefix + ".commonWeight", languagePrefix + "_common_weight", SimpleHatsFabricConfig.integerValue(prefix + ".commonWeight", 20), 0, 10000, true, centerX, y);
            addNumber(prefix + ".uncommonWeight", languagePrefix + "_uncommon_weight", SimpleHatsFabricConfig.integerValue(prefix + ".uncommonWeight", 15), 0, 10000, true, centerX, y + 25);
            addNumber(prefix + ".rareWeight", languagePrefix + "_rare_weight", SimpleHatsFabricConfig.integerValue(prefix + ".rareWeight", 10), 0, 10000, true, centerX, y + 50);
            addNumber(prefix + ".epicWeight", languagePrefix + "_epic_weight", SimpleHatsFabricConfig.integerValue(prefix + ".epicWeight", 5), 0, 10000, true, centerX, y + 75);
            addNumber(prefix + ".noneWeight", languagePrefix + "_none_weight", SimpleHatsFabricConfig.integerValue(prefix + ".noneWeight", noneFallback), 0, 10000, true, centerX, y + 100);
        }

        private void addCheck(String key, String languageKey, boolean value, int centerX, int y) {
            this.addRenderableWidget(Checkbox.builder(Component.translatable(languageKey), this.font)
                    .pos(centerX - 180, y)
                    .selected(value)
                    .onValueChange((checkbox, selected) -> SimpleHatsFabricConfig.set(key, Boolean.toString(selected)))
                    .build());
        }

        private void addNumber(String key, String languageKey, Number value, double minimum, double maximum, boolean integral, int centerX, int y) {
            EditBox box = new EditBox(this.font, centerX + 45, y, 120, 20, Component.translatable(languageKey));
            // Number.toString shows an Integer as "20" and a Double as "0.0", so the box starts in
            // the same form as the stored value.
            box.setValue(value.toString());
            box.setMaxLength(12);
            // The value shown when the box opens is kept as the fallback, so text that will not
            // parse gets back that value on close. The label shows the allowed range next to the
            // setting name.
            this.numberFields.put(key, new NumberField(
                    box,
                    Component.translatable("simplehats.config.value_range", Component.translatable(languageKey), formatBound(minimum), formatBound(maximum)),
                    minimum,
                    maximum,
                    integral,
                    value.doubleValue(),
                    y));
            this.addRenderableWidget(box);
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
            super.extractRenderState(graphics, mouseX, mouseY, partialTicks);
            graphics.centeredText(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
            int labelX = this.width / 2 - 180;
            // Number boxes have no label of their own, so each label is drawn to the left of its
            // box, 6 pixels lower to line up with the box text. Checkboxes draw their own labels.
            this.numberFields.values().forEach(field -> graphics.text(this.font, field.label(), labelX, field.y() + 6, 0xFFFFFF));
        }

        @Override
        public void onClose() {
            // Every number field is written before save runs, so the file includes the edits on
            // this screen as well as any earlier checkbox changes.
            this.numberFields.forEach((key, field) -> SimpleHatsFabricConfig.set(key, field.normalizedValue()));
            SimpleHatsFabricConfig.save();
            this.minecraft.setScreenAndShow(this.parent);
        }

        private static String formatBound(double value) {
            // Whole bounds print without a decimal part, so 10000.0 becomes "10000" and -2.0
            // becomes "-2". A bound such as 2.5 keeps Double.toString form.
            return value == Math.rint(value) ? Integer.toString((int) value) : Double.toString(value);
        }

        private record NumberField(EditBox input, Component label, double minimum, double maximum, boolean integral, double fallback, int y) {
            private String normalizedValue() {
                double parsed;
                try {
                    parsed = Double.parseDouble(this.input.getValue().trim());
                } catch (NumberFormatException ignored) {
                    parsed = this.fallback;
                }
                // The value is clamped to the range and then, for whole-number fields, rounded.
                // For the 0 to 100 chance field, "150" becomes "100", "7.6" becomes "8", and "abc"
                // falls back to the value shown when the box opened.
                parsed = Math.max(this.minimum, Math.min(this.maximum, parsed));
                return this.integral ? Integer.toString((int) Math.round(parsed)) : Double.toString(parsed);
            }
        }
    }
}
