// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.BiConsumer;
import net.minecraft.client.renderer.SubmitNodeCollector;

public class ItemStackRenderState {
    BiConsumer<PoseStack, SubmitNodeCollector> draw;

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outline) { draw.accept(poseStack, collector); }
}
