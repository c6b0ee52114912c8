// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

public record RenderType(net.minecraft.resources.Identifier texture) {
}
