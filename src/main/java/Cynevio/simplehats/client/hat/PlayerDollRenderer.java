/*
 * Draws a seated player doll in a chosen skin for item renderers. submit picks a lazily baked wide
 * or slim model and submits that one model twice. The first pass uses a body-only state; the
 * second uses a head-only state under an extra head scale, so the head can be sized apart from the
 * body. DollPlayerModel.setupAnim applies the fixed sitting pose and hides parts depending on
 * which shared state it receives. Two helpers find a skin, either from an item's profile component
 * or from the local player.
 */
package Cynevio.simplehats.client.hat;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.entity.player.PlayerSkin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ResolvableProfile;

import org.jspecify.annotations.Nullable;

public final class PlayerDollRenderer {

    /**
     * Each model is baked on its first request by modelFor and then reused by every later call.
     */
    private static PlayerModel defaultModel;
    private static PlayerModel slimModel;
    /**
     * Shared, unchanging states whose only job is to tell DollPlayerModel.setupAnim which half of
     * the doll to show.
     */
    private static final DollRenderState BODY_STATE = new DollRenderState(false);
    private static final DollRenderState HEAD_STATE = new DollRenderState(true);

    private PlayerDollRenderer() {
    }

    public static void submit(
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            @Nullable PlayerSkin skin,
            float fullScale,
            boolean downsideUp,
            float headScale,
            int outlineColor) {
        PlayerModel model = modelFor(skin);
        // With no skin, the doll falls back to the built-in wide Steve texture, and modelFor picks
        // the wide model to match it.
        Identifier skinTexture = skin != null
                ? skin.body().texturePath()
                : Identifier.fromNamespaceAndPath("minecraft", "textures/entity/player/wide/steve.png");
        RenderType renderType = model.renderType(skinTexture);

        poseStack.pushPose();
        // Scaling y and z by -fullScale while x keeps +fullScale is a 180-degree turn about the x
        // axis, so the doll flips upside down without being mirrored. For example, fullScale 0.5
        // gives the factors (0.5, -0.5, -0.5).
        poseStack.scale(
                fullScale,
                downsideUp ? -fullScale : fullScale,
                downsideUp ? -fullScale : fullScale);
        submitNodeCollector.submitModel(
                model,
                BODY_STATE,
                poseStack,
                renderType,
                lightCoords,
                OverlayTexture.NO_OVERLAY,
                -1,
                null,
                outlineColor,
                null);

        // The inner push keeps headScale out of the outer pose. Because it applies on top of
        // fullScale, a headScale of 1.5 with fullScale 0.5 draws the head at 0.75.
        poseStack.pushPose();
        poseStack.scale(headScale, headScale, headScale);
        submitNodeCollector.submitModel(
                model,
                HEAD_STATE,
                poseStack,
                renderType,
                lightCoords,
                OverlayTexture.NO_OVERLAY,
                -1,
                null,
                outlineColor,
                null);
        poseStack.popPose();

        poseStack.popPose();
    }

    private static PlayerModel modelFor(@Nullable PlayerSkin skin) {
        // Only an explicit SLIM skin selects the slim model; a null skin or any other model type
        // gets the default one.
        boolean slim = skin != null && skin.model() == PlayerModelType.SLIM;
        if (slim) {
            if (slimModel == null) {
                slimModel = new DollPlayerModel(
                        Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.PLAYER_SLIM),
                        true);
            }
            return slimModel;
        }

        if (defaultModel == null) {
            defaultModel = new DollPlayerModel(
                    Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.PLAYER),
                    false);
        }
        return defaultModel;
    }

    private static void configurePose(PlayerModel model) {
        // resetPose clears whatever the animation left behind, and every part is made visible.
        // setupAnim can then hide the unwanted half starting from a known state.
        model.root().resetPose();

        model.head.visible = true;
        model.hat.visible = true;
        model.body.visible = true;
        model.jacket.visible = true;
        model.leftArm.visible = true;
        model.leftSleeve.visible = true;
        model.rightArm.visible = true;
        model.rightSleeve.visible = true;
        model.leftLeg.visible = true;
        model.leftPants.visible = true;
        model.rightLeg.visible = true;
        model.rightPants.visible = true;

        model.head.xRot = 0.0F;
        model.head.yRot = 0.0F;
        model.head.zRot = 0.0F;
        model.body.xRot = 0.0F;
        model.body.yRot = 0.0F;
        model.body.zRot = 0.0F;

        // Arms raised forward, angled slightly outward.
        model.leftArm.xRot = -1.2F;
        model.leftArm.yRot = 0.3F;
        model.leftArm.zRot = 0.0F;
        model.rightArm.xRot = -1.2F;
        model.rightArm.yRot = -0.3F;
        model.rightArm.zRot = 0.0F;

        // Legs raised forward and splayed so the doll sits.
        model.leftLeg.xRot = -1.5708F;
        model.leftLeg.yRot = -0.3927F;
        model.leftLeg.zRot = 0.0F;
        model.rightLeg.xRot = -1.5708F;
        model.rightLeg.yRot = 0.3927F;
        model.rightLeg.zRot = 0.0F;
    }

    private static final class DollPlayerModel extends PlayerModel {

        private DollPlayerModel(ModelPart root, boolean slim) {
            super(root, slim);
        }

        @Override
        public void setupAnim(AvatarRenderState state) {
            super.setupAnim(state);
            // configurePose runs after super.setupAnim, so the fixed pose replaces any animation
            // driven by the state. It also runs before the visibility switch, because its reset to
            // all-visible would otherwise undo the hiding.
            configurePose(this);

            // Any state other than a head-only DollRenderState takes the body branch and loses the
            // head and hat layer; that includes plain AvatarRenderState instances.
            if (state instanceof DollRenderState dollState && dollState.headOnly) {
                body.visible = false;
                jacket.visible = false;
                leftArm.visible = false;
                leftSleeve.visible = false;
                rightArm.visible = false;
                rightSleeve.visible = false;
                leftLeg.visible = false;
                leftPants.visible = false;
                rightLeg.visible = false;
                rightPants.visible = false;
            } else {
                head.visible = false;
                hat.visible = false;
            }
        }
    }

    private static final class DollRenderState extends AvatarRenderState {

        private final boolean headOnly;

        private DollRenderState(boolean headOnly) {
            this.headOnly = headOnly;
        }
    }

    @Nullable
    public static PlayerSkin getSkinFromItem(ItemStack stack) {
        ResolvableProfile profile = stack.get(DataComponents.PROFILE);
        if (profile != null) {
            CompletableFuture<Optional<PlayerSkin>> future = Minecraft.getInstance()
                    .getSkinManager()
                    .get(profile.partialProfile());
            // The skin is used only if the lookup has already finished, so this method never waits
            // on it. While the lookup is pending, has failed or holds no skin, the result is null
            // and callers fall back.
            if (future.isDone()) {
                try {
                    return future.get().orElse(null);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Nullable
    public static PlayerSkin getCurrentPlayerSkin() {
        // Returns null when there is no local player, for example before a world is joined.
        return Minecraft.getInstance().player instanceof AbstractClientPlayer player
                ? player.getSkin()
                : null;
    }
}
