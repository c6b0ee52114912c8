// Stand-in for Minecraft: a checkbox (own builder, for brevity); a press toggles it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
    private boolean selected;
    private OnValueChange listener;

    private Checkbox(Component message) { super(message); }
    public static Checkbox builder(Component message, Font font) { return new Checkbox(message); }
    public Checkbox pos(int x, int y) { return this; }
    public Checkbox selected(boolean selected) { this.selected = selected; return this; }
    public Checkbox onValueChange(OnValueChange listener) { this.listener = listener; return this; }
    public Checkbox build() { return this; }
    @Override public void press() { listener.onValueChange(this, selected = !selected); }

    public interface OnValueChange { void onValueChange(Checkbox checkbox, boolean selected); }
}
