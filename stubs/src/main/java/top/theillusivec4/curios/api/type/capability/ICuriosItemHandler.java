// Stand-in for Curios.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ICuriosItemHandler {
  private final LivingEntity wearer;
  private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

  public ICuriosItemHandler(LivingEntity wearer) {
    this.wearer = wearer;
    // Every wearer gets the player slot types here, while Curios picks slots by entity type.
    CuriosSlotTypes.getDefaultPlayerSlotTypes(false).forEach((id, size) -> curios.put(id, new ICurioStacksHandler(size)));
  }

  public Optional<ICurioStacksHandler> getStacksHandler(String identifier) { return Optional.ofNullable(curios.get(identifier)); }

  public void addPermanentSlotModifier(String slot, Identifier id, double amount, AttributeModifier.Operation operation) {
    getStacksHandler(slot).ifPresent(handler -> handler.addPermanentModifier(new AttributeModifier(id, amount, operation)));
  }

  /** As in Curios, a stack is accepted in a slot only when its item is in the item tag curios:<slot id>. */
  public void setEquippedCurio(String identifier, int index, ItemStack stack) {
    if (stack.isEmpty() || stack.is(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("curios", identifier)))) {
      curios.get(identifier).getStacks().set(index, stack);
    }
  }

  public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
    List<SlotResult> found = new ArrayList<>();
    curios.forEach((id, handler) -> {
      for (int i = 0; i < handler.getSlots(); i++) {
        ItemStack stack = handler.getStacks().get(i);
        if (!stack.isEmpty() && filter.test(stack)) found.add(new SlotResult(new SlotContext(id, wearer, i, handler.getRenders().get(i)), stack));
      }
    });
    return found;
  }
}
