// Stand-in for Jade: a tooltip of tagged lines.
package snownee.jade.api;

public interface ITooltip {
  void remove(net.minecraft.resources.Identifier tag);
}
