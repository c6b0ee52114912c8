/*
 * Renders the hat display entity with HatDisplayModel and its texture, with HatLayer on top. On
 * each frame, extractRenderState fills a plain LivingEntityRenderState and then puts the entity's
 * head slot item, if any, into the state's hat list, which HatLayer reads in submit.
 */
package Cynevio.simplehats.client.hatdisplay;

import Cynevio.simplehats.Constants;
import Cynevio.simplehats.client.hat.HatLayer;
import Cynevio.simplehats.client.hat.HatRenderStateAccess;
import Cynevio.simplehats.common.entity.HatDisplay;

import java.util.List;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;

public class HatDisplayRenderer extends LivingEntityRenderer<HatDisplay, LivingEntityRenderState, HatDisplayModel> {
    /**
     * The layer key the model is baked from; the layer definition from
     * HatDisplayModel.getTexturedModelData has to be registered under this same location.
     */
    public static final ModelLayerLocation HATDISPLAY_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath(Constants.MOD_ID, "hat_display"), "main");

    public HatDisplayRenderer(EntityRendererProvider.Context context) {
        // The 0.3 is the shadow radius.
        super(context, new HatDisplayModel(context.bakeLayer(HATDISPLAY_LOCATION)), 0.3F);
        addLayer(new HatLayer<>(this));
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(HatDisplay display, LivingEntityRenderState state, float partialTick) {
        // The mixin empties the list of non-players; a display wears its head slot.
        super.extractRenderState(display, state, partialTick);
        // An empty head slot gives an empty list, so HatLayer draws nothing for this display.
        var hat = display.getItemBySlot(EquipmentSlot.HEAD);
        ((HatRenderStateAccess) state).simplehats$setCurioHats(hat.isEmpty() ? List.of() : List.of(hat));
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return Identifier.fromNamespaceAndPath(Constants.MOD_ID, "textures/entity/hat_display.png");
    }
}
