// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public final class EntityType<T extends Entity> {
  public static final EntityType<Entity> BLAZE = mob("blaze"), CAVE_SPIDER = mob("cave_spider"), CREEPER = mob("creeper"),
      DROWNED = mob("drowned"), ELDER_GUARDIAN = mob("elder_guardian"), ENDERMAN = mob("enderman"), EVOKER = mob("evoker"),
      GHAST = mob("ghast"), GUARDIAN = mob("guardian"), HUSK = mob("husk"), RAVAGER = mob("ravager"), ILLUSIONER = mob("illusioner"),
      PHANTOM = mob("phantom"), PILLAGER = mob("pillager"), SKELETON = mob("skeleton"), SPIDER = mob("spider"), STRAY = mob("stray"),
      VINDICATOR = mob("vindicator"), WITCH = mob("witch"), WITHER_SKELETON = mob("wither_skeleton"), ZOGLIN = mob("zoglin"),
      ZOMBIE = mob("zombie"), ZOMBIFIED_PIGLIN = mob("zombified_piglin"), HOGLIN = mob("hoglin"), ZOMBIE_VILLAGER = mob("zombie_villager"),
      COW = mob("cow");
  private final EntityFactory<T> factory;
  private final Identifier id;

  private EntityType(EntityFactory<T> factory, Identifier id) { this.factory = factory; this.id = id; }
  /**
   * These types have no factory here, so create fails for them.
   */
  private static EntityType<Entity> mob(String name) { return new EntityType<>(null, Identifier.fromNamespaceAndPath("minecraft", name)); }
  public T create(Level level) { return factory.create(this, level); }
  /**
   * Always present here; the game gives empty for types without a loot table.
   */
  public Optional<ResourceKey<LootTable>> getDefaultLootTable() {
    return Optional.of(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath())));
  }
  @Override public String toString() { return id.toString(); }

  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static final class Builder<T extends Entity> {
    private final EntityFactory<T> factory;

    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    /**
     * The category is dropped here.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    /**
     * The size is ignored here, unlike the game's builder.
     */
    public Builder<T> sized(float width, float height) { return this; }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, key.identifier()); }
  }
}
