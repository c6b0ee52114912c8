/*
 * Draws the hats a render state carries on top of the entity's head. On each frame, submit reads
 * the live settings and returns early for the viewer's own body in first person when that setting
 * is on. Otherwise, for each hat it applies the model root and head transforms, lifts and scales,
 * resolves the item's head model into one reused ItemStackRenderState and submits it. The hat list
 * is read from the state through HatRenderStateAccess, and HatDisplayRenderer fills it for
 * displays.
 */
package Cynevio.simplehats.client.hat;

import Cynevio.simplehats.common.init.SimpleHatsConfigAbstract;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class HatLayer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
    /**
     * Reused for every hat and frame, and refilled by updateForTopItem right before each submit.
     */
    private final ItemStackRenderState itemState = new ItemStackRenderState();

    public HatLayer(LivingEntityRenderer<?, S, M> renderer) {
        super(renderer);
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, S state, float yRot, float xRot) {
        Minecraft mc = Minecraft.getInstance();
        var config = SimpleHatsConfigAbstract.values();
        // Hides the viewer's own hats only.
        if (config.forceFirstPersonNoRender() && mc.options.getCameraType().isFirstPerson()
                && state instanceof AvatarRenderState avatar && mc.player != null && avatar.id == mc.player.getId()) {
            return;
        }
        // Push and pop bracket each hat, so the transforms of one hat do not build onto the next.
        for (ItemStack hat : ((HatRenderStateAccess) state).simplehats$getCurioHats()) {
            poseStack.pushPose();
            ModelPart root = getParentModel().root();
            root.translateAndRotate(poseStack);
            root.getChild("head").translateAndRotate(poseStack);
            // Y points down: -0.25 sits the item on the head; the offset raises it more.
            poseStack.translate(0, -0.25 - config.hatYOffset(), 0);
            // Negating Y and Z mirrors the item into the model's Y-down space, and 0.625 sets its
            // size.
            poseStack.scale(0.625F, -0.625F, -0.625F);
            mc.getItemModelResolver().updateForTopItem(itemState, hat, ItemDisplayContext.HEAD, null, null, 0);
            itemState.submit(poseStack, collector, light, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
