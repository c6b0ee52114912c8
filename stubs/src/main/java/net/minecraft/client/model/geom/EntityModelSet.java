// Stand-in for Minecraft: bakes layer definitions.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
  public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFS = new LinkedHashMap<>(Map.of(ModelLayers.PLAYER, EntityModelSet::player, ModelLayers.PLAYER_SLIM, EntityModelSet::player));
  public ModelPart bakeLayer(ModelLayerLocation layer) { return DEFS.get(layer).get().bakeRoot(); }
  private static LayerDefinition player() {
    MeshDefinition mesh = new MeshDefinition();
    for (String p : "head:hat body:jacket left_arm:left_sleeve right_arm:right_sleeve left_leg:left_pants right_leg:right_pants".split(" ")) {
      mesh.getRoot().addOrReplaceChild(p.split(":")[0], null, PartPose.ZERO).addOrReplaceChild(p.split(":")[1], null, PartPose.ZERO);
    }
    return LayerDefinition.create(mesh, 64, 64);
  }
}
