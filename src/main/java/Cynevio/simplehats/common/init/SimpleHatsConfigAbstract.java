package Cynevio.simplehats.common.init;

/**
 * The settings for loader-independent code. Readers call values() when they act, so a changed
 * setting is seen without a restart.
 */
public abstract class SimpleHatsConfigAbstract {
    private static Values values;

    public static void setValues(Values newValues) {
        values = newValues;
    }

    public static Values values() {
        return values;
    }

    public interface Values {
        boolean keepHatOnDeath();
        int seasonalBagChance();
        boolean allowHatInHelmetSlot();
        boolean forceFirstPersonNoRender();
        double hatYOffset();
        boolean enableChestLoot();
        int chestCommonWeight();
        int chestUncommonWeight();
        int chestRareWeight();
        int chestEpicWeight();
        int chestNoneWeight();
        boolean enableMobLoot();
        int entityCommonWeight();
        int entityUncommonWeight();
        int entityRareWeight();
        int entityEpicWeight();
        int entityNoneWeight();
    }
}
