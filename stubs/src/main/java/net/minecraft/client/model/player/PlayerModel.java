// Stand-in for Minecraft.
package net.minecraft.client.model.player;

import net.minecraft.client.model.geom.ModelPart;

public class PlayerModel extends net.minecraft.client.model.EntityModel<net.minecraft.client.renderer.entity.state.AvatarRenderState> {
  public final ModelPart head, hat, body, jacket, leftArm, leftSleeve, rightArm, rightSleeve, leftLeg, leftPants, rightLeg, rightPants;
  /**
   * The slim flag is ignored here, while the game keeps it for arm placement.
   */
  public PlayerModel(ModelPart root, boolean slim) {
    super(root);
    hat = (head = root.getChild("head")).getChild("hat");
    jacket = (body = root.getChild("body")).getChild("jacket");
    leftSleeve = (leftArm = root.getChild("left_arm")).getChild("left_sleeve");
    rightSleeve = (rightArm = root.getChild("right_arm")).getChild("right_sleeve");
    leftPants = (leftLeg = root.getChild("left_leg")).getChild("left_pants");
    rightPants = (rightLeg = root.getChild("right_leg")).getChild("right_pants");
  }
}
