// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(MeshDefinition mesh, int w, int h) {
    public static LayerDefinition create(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); }
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return mesh.getRoot().bake(w, h); }
}
