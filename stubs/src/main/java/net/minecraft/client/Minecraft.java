// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();

  public static Minecraft getInstance() { return INSTANCE; }

  // Not LocalPlayer: Java 17 forbids instanceof of a supertype.
  public Player player;
  public final Options options = new Options();
  final EntityRenderDispatcher renderers = new EntityRenderDispatcher();
  /**
   * Each call here builds a new model set, skin manager or item model resolver; the game keeps one
   * of each.
   */
  public EntityModelSet getEntityModels() { return new EntityModelSet(); }
  public SkinManager getSkinManager() { return new SkinManager(); }
  public ItemModelResolver getItemModelResolver() { return new ItemModelResolver(); }
  public EntityRenderDispatcher getEntityRenderDispatcher() { return renderers; }

  public final Font font = new Font();
  public Screen screen;

  public void setScreenAndShow(Screen s) { screen = s; if (s != null) s.init(this, 854, 480); }
}
