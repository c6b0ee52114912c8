// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh) {
  /**
   * The texture size is dropped here.
   */
  public static LayerDefinition create(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh); }
  public net.minecraft.client.model.geom.ModelPart bakeRoot() { return mesh.root.bake(); }
}
