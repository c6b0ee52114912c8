// Stand-in for Minecraft: a text field.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(message); }
    public String getValue() { return value; }
    public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); }
    public void setMaxLength(int length) { maxLength = length; setValue(value); }
    public void insertText(String typed) { setValue(value + typed); }
}
