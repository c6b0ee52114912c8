// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    public static void registerModelLayer(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { EntityModelSet.DEFS.put(layer, definition); }
}
