// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

public record PlayerSkin(Texture body, PlayerModelType model) {
    public static PlayerSkin of(String path) { return new PlayerSkin(new Texture(net.minecraft.resources.Identifier.parse(path)), PlayerModelType.WIDE); }

    public record Texture(net.minecraft.resources.Identifier texturePath) {
    }
}
