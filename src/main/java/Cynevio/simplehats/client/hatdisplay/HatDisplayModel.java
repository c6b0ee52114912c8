/*
 * Defines the hat display's mesh, a thin stand under a head cube, both pivoting at the same point,
 * on a 32 by 32 texture. HatDisplayRenderer bakes it, and HatLayer finds the head through the
 * child named head.
 */
package Cynevio.simplehats.client.hatdisplay;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class HatDisplayModel extends EntityModel<LivingEntityRenderState> {
    public HatDisplayModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition mesh = new MeshDefinition();
        // The head pivots at its bottom like a player's, so hats sit alike.
        mesh.getRoot().addOrReplaceChild("stand", CubeListBuilder.create().addBox(-1, 0, -1, 2, 8, 2), PartPose.offset(0, 16, 0));
        // The head spans -8 to 0 in Y above the pivot at 16, and the stand spans 0 to 8 below it.
        // The two meet at the pivot and the stand ends at 24.
        mesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8), PartPose.offset(0, 16, 0));
        return LayerDefinition.create(mesh, 32, 32);
    }
}
