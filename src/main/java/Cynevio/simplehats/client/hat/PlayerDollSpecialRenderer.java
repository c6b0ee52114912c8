/*
 * Item special renderer that draws the player doll. It finds a skin for each stack, then hands
 * drawing to PlayerDollRenderer at unit scale, upright, with a normal-sized head.
 */
package Cynevio.simplehats.client.hat;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.world.entity.player.PlayerSkin;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public final class PlayerDollSpecialRenderer implements SpecialModelRenderer<PlayerSkin> {

    @Override
    public @Nullable PlayerSkin extractArgument(ItemStack stack) {
        @Nullable PlayerSkin skin = PlayerDollRenderer.getSkinFromItem(stack);
        // The item's own profile skin wins. If it is missing or still loading, the local player's
        // skin is used instead, and if that is null too, PlayerDollRenderer draws Steve.
        return skin != null ? skin : PlayerDollRenderer.getCurrentPlayerSkin();
    }

    @Override
    public void submit(
            @Nullable PlayerSkin skin,
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            int lightCoords,
            int overlayCoords,
            boolean hasFoil,
            int outlineColor) {
        // overlayCoords and hasFoil are not passed on, so the doll always draws with
        // PlayerDollRenderer's fixed NO_OVERLAY.
        PlayerDollRenderer.submit(
                poseStack,
                submitNodeCollector,
                lightCoords,
                skin,
                1.0F,
                false,
                1.0F,
                outlineColor);
    }

    /**
     * The bounds span 0.5 across x and z, centred on the origin, and rise 0.8 up from the base.
     */
    public void getExtents(Consumer<Vector3fc> output) {
        output.accept(new Vector3f(-0.25F, 0.0F, -0.25F));
        output.accept(new Vector3f(0.25F, 0.8F, 0.25F));
    }

    public record Unbaked() implements SpecialModelRenderer.Unbaked<PlayerSkin> {

        /**
         * The unit codec stores no fields and always decodes to this same instance; bake still
         * returns a fresh renderer each time.
         */
        public static final MapCodec<Unbaked> CODEC = MapCodec.unit(new Unbaked());

        @Override
        public PlayerDollSpecialRenderer bake(SpecialModelRenderer.BakingContext context) {
            return new PlayerDollSpecialRenderer();
        }

        public MapCodec<Unbaked> type() {
            return CODEC;
        }
    }
}
