// Stand-in for Minecraft: resolves an item model from assets/<ns>/items/<path>.json.
package net.minecraft.client.renderer.item;

import com.google.gson.*;
import java.io.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState out, ItemStack stack, ItemDisplayContext context, Object level, Object owner, int seed) {
        Identifier id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem());
        InputStream in = getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/items/" + id.getPath() + ".json");
        JsonObject model = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("model");
        out.draw = (ps, collector) -> collector.submitItem(ps, stack);
        if (model == null || !model.get("type").getAsString().equals("minecraft:special")) return;
        String type = model.getAsJsonObject("model").get("type").getAsString();
        var codec = SpecialModelRenderers.ID_MAPPER.idToValue.get(Identifier.parse(type));
        if (codec == null) throw new IllegalStateException("Unknown special model type " + type);
        SpecialModelRenderer special = codec.value().bake(new SpecialModelRenderer.BakingContext(net.minecraft.client.Minecraft.getInstance().getEntityModels()));
        Object argument = special.extractArgument(stack);
        out.draw = (ps, collector) -> special.submit(argument, ps, collector, 0xF000F0, 10 << 16, false, 0);
    }
}
