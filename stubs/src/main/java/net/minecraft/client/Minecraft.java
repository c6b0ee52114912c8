// Stand-in for Minecraft: the client, holding what the mod's client code reaches through getInstance().
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft getInstance() { return INSTANCE; }

    // Typed Player, not LocalPlayer: Java 17 rejects `instanceof` patterns of a supertype.
    public net.minecraft.world.entity.player.Player player;
    public final Options options = new Options();
    private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
    private final net.minecraft.client.resources.SkinManager skinManager = new net.minecraft.client.resources.SkinManager();
    private final net.minecraft.client.renderer.item.ItemModelResolver itemModelResolver = new net.minecraft.client.renderer.item.ItemModelResolver();
    private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderDispatcher = new net.minecraft.client.renderer.entity.EntityRenderDispatcher();

    public net.minecraft.client.model.geom.EntityModelSet getEntityModels() { return entityModels; }
    public net.minecraft.client.resources.SkinManager getSkinManager() { return skinManager; }
    public net.minecraft.client.renderer.item.ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public final Font font = new Font();
    public Screen screen;

    // A fixed 854x480 window.
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 854, 480);
    }
}
