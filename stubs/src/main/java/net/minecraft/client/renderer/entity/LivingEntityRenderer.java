// Stand-in for Minecraft: draws a living entity: its model, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>> {
    protected final M model;
    public final List<RenderLayer<S, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public M getModel() { return model; }
    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }
    public abstract S createRenderState();
    public abstract net.minecraft.resources.Identifier getTextureLocation(S state);
    public void extractRenderState(T entity, S state, float partialTick) {
    }

    public void submit(S state, PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector collector) {
        ps.pushPose();
        // Models are Y-down, feet at 24 px.
        ps.scale(-1, -1, 1);
        ps.translate(0, -1.501, 0);
        collector.submitModel(model, state, ps, model.renderType(getTextureLocation(state)), 0xF000F0, 10 << 16, -1, null, 0, null);
        layers.forEach(layer -> layer.submit(ps, collector, 0xF000F0, state, 0, 0));
        ps.popPose();
    }
}
