// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

public class AvatarRenderState extends LivingEntityRenderState {
  public int id;
  public net.minecraft.world.entity.player.PlayerSkin skin;
}
