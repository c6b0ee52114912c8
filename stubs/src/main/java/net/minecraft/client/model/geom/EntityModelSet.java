// Stand-in for Minecraft: layer definitions, baked on request.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.*;

public class EntityModelSet {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFS = new LinkedHashMap<>();

    static {
        DEFS.put(ModelLayers.PLAYER, EntityModelSet::player);
        DEFS.put(ModelLayers.PLAYER_SLIM, EntityModelSet::player);
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) { return DEFS.get(layer).get().bakeRoot(); }

    private static LayerDefinition player() {
        MeshDefinition mesh = new MeshDefinition();
        String[] parts = "head hat body jacket left_arm left_sleeve right_arm right_sleeve left_leg left_pants right_leg right_pants".split(" ");
        float[] pivots = {0, 0, 0, 0, 5, 2, -5, 2, 1.9F, 12, -1.9F, 12};
        for (int i = 0; i < 12; i += 2) {
            mesh.getRoot().addOrReplaceChild(parts[i], null, PartPose.offset(pivots[i], pivots[i + 1], 0)).addOrReplaceChild(parts[i + 1], null, PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 64, 64);
    }
}
