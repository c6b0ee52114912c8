// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.google.gson.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.world.item.*;

public class ItemModelResolver {
  public void updateForTopItem(ItemStackRenderState out, ItemStack stack, ItemDisplayContext context, Object level, Object owner, int seed) {
    var id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem());
    // Reads the item JSON from the classpath on every call, not from the game's baked models.
    var in = getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json");
    JsonObject m = in == null ? null : JsonParser.parseReader(new java.io.InputStreamReader(in)).getAsJsonObject().getAsJsonObject("model");
    out.draw = (ps, c) -> c.submitItem(ps, stack);
    if (m == null || !m.get("type").getAsString().equals("minecraft:special")) return;
    SpecialModelRenderer r = SpecialModelRenderers.ID_MAPPER.get(net.minecraft.resources.Identifier.parse(m.getAsJsonObject("model").get("type").getAsString())).value().bake(null);
    Object arg = r.extractArgument(stack);
    out.draw = (ps, c) -> r.submit(arg, ps, c, 0, 0, false, 0);
  }
}
