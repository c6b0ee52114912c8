// Stand-in for Minecraft: builds entity renderers from the registered providers, draws entities.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelType;

public class EntityRenderDispatcher {
    public static final Map<EntityType<? extends LivingEntity>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    public final Map<EntityType<? extends LivingEntity>, LivingEntityRenderer<?, ?, ?>> renderers = new LinkedHashMap<>();
    public final Map<PlayerModelType, AvatarRenderer> playerRenderers = new EnumMap<>(PlayerModelType.class);
    public EntityRendererProvider.Context context;

    // As on resource reload.
    public void build() {
        context = new EntityRendererProvider.Context(net.minecraft.client.Minecraft.getInstance().getEntityModels());
        PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        playerRenderers.put(PlayerModelType.WIDE, new AvatarRenderer(context, false));
        playerRenderers.put(PlayerModelType.SLIM, new AvatarRenderer(context, true));
    }

    public void submit(LivingEntity entity, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.SubmitNodeCollector collector) {
        LivingEntityRenderer r = entity instanceof AbstractClientPlayer p ? playerRenderers.get(p.getSkin().model()) : renderers.get(entity.getType());
        var state = r.createRenderState();
        r.extractRenderState(entity, state, 1F);
        r.submit(state, ps, collector);
    }
}
