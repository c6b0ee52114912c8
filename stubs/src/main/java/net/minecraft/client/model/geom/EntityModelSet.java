// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
  /**
   * An unknown layer makes get return null and fails with a NullPointerException here, while the
   * game throws an IllegalArgumentException.
   */
  public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFS = new HashMap<>(Map.of(ModelLayers.PLAYER, EntityModelSet::player, ModelLayers.PLAYER_SLIM, EntityModelSet::player));
  public ModelPart bakeLayer(ModelLayerLocation layer) { return DEFS.get(layer).get().bakeRoot(); }
  static LayerDefinition player() {
    var mesh = new MeshDefinition();
    String[] p = "head hat body jacket left_arm left_sleeve right_arm right_sleeve left_leg left_pants right_leg right_pants".split(" ");
    // Parts get no cubes here, and slim shares the wide mesh, unlike the game's player models.
    for (int i = 0; i < 12; i += 2) mesh.getRoot().addOrReplaceChild(p[i], null, PartPose.ZERO).addOrReplaceChild(p[i + 1], null, PartPose.ZERO);
    return LayerDefinition.create(mesh, 64, 64);
  }
}
