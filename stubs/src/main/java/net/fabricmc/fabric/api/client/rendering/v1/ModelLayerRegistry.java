// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.*;

public class ModelLayerRegistry {
  public static void registerModelLayer(ModelLayerLocation l, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> d) { EntityModelSet.DEFS.put(l, d); }
}
