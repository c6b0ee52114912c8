// Stand-in for Jade.
package snownee.jade.api;

public interface ITooltip {
  void remove(net.minecraft.resources.Identifier tag);
}
