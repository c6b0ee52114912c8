// Stand-in for Curios.
package top.theillusivec4.curios.api.type.inventory;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class ICurioStacksHandler {
  private final int baseSize;
  private final Map<Identifier, AttributeModifier> permanentModifiers = new LinkedHashMap<>();
  private final List<ItemStack> stacks = new ArrayList<>();
  private final List<Boolean> renders = new ArrayList<>();

  public ICurioStacksHandler(int baseSize) { this.baseSize = baseSize; resize(); }
  public int getSlots() { return stacks.size(); }
  public List<ItemStack> getStacks() { return stacks; }
  public List<Boolean> getRenders() { return renders; }
  public Map<Identifier, AttributeModifier> getPermanentModifiers() { return permanentModifiers; }

  public void addPermanentModifier(AttributeModifier modifier) { permanentModifiers.put(modifier.id(), modifier); resize(); }

  private void resize() {
    // Only ADD_VALUE modifiers count toward the size here, while Curios also applies the
    // multiplying operations.
    double size = baseSize + permanentModifiers.values().stream()
        .filter(modifier -> modifier.operation() == AttributeModifier.Operation.ADD_VALUE).mapToDouble(AttributeModifier::amount).sum();
    int slots = Math.max(0, (int) size);
    while (stacks.size() < slots) { stacks.add(ItemStack.EMPTY); renders.add(true); }
    while (stacks.size() > slots) { stacks.remove(stacks.size() - 1); renders.remove(renders.size() - 1); }
  }
}
