// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class AvatarRenderer extends LivingEntityRenderer<AbstractClientPlayer, AvatarRenderState, PlayerModel> {
  public AvatarRenderer(EntityRendererProvider.Context c, boolean slim) { super(c, new PlayerModel(c.bakeLayer(slim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), slim), 0.5F); }
  public AvatarRenderState createRenderState() { return new AvatarRenderState(); }
  public net.minecraft.resources.Identifier getTextureLocation(AvatarRenderState s) { return s.skin.body().texturePath(); }
  /**
   * Copies only id and skin, far less than the game does.
   */
  public void extractRenderState(AbstractClientPlayer p, AvatarRenderState s, float t) {
    super.extractRenderState(p, s, t);
    s.id = p.getId();
    s.skin = p.getSkin();
  }
}
