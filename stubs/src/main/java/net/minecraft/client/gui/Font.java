// Stand-in for Minecraft: the font (holder).
package net.minecraft.client.gui;

public class Font {}
