package Cynevio.simplehats.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A stand that shows the hat put in its head equipment slot.
 */
public class HatDisplay extends LivingEntity {

    public HatDisplay(EntityType<? extends HatDisplay> type, Level level) {
        super(type, level);
    }
}
