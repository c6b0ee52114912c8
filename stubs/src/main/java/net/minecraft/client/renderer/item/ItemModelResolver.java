// Stand-in for Minecraft: item models from assets/*/items/.
package net.minecraft.client.renderer.item;

import com.google.gson.*;
import java.io.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class ItemModelResolver {
  public void updateForTopItem(ItemStackRenderState out, ItemStack stack, ItemDisplayContext context, Object level, Object owner, int seed) {
    var id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem());
    InputStream in = getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json");
    JsonObject model = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("model");
    out.draw = (ps, c) -> c.submitItem(ps, stack);
    if (model == null || !model.get("type").getAsString().equals("minecraft:special")) return;
    SpecialModelRenderer special = SpecialModelRenderers.ID_MAPPER.idToValue.get(Identifier.parse(model.getAsJsonObject("model").get("type").getAsString())).value().bake(new SpecialModelRenderer.BakingContext());
    Object arg = special.extractArgument(stack);
    out.draw = (ps, c) -> special.submit(arg, ps, c, 0xF000F0, 10 << 16, false, 0);
  }
}
