/*
 * Registers the client-side visuals. Each mod entity type is paired with a renderer factory, the
 * Hoarder model layer is bound to its geometry, and the guano drip particle type gets a provider
 * built from its sprite set. Tooltip and particle registration run last. Fabric invokes
 * onInitializeClient once and only on the client, so none of this runs on a dedicated server.
 */
package net.telrotro.oreoverhaul;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteSet;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.client.CryoShardRenderer;
import net.telrotro.oreoverhaul.entity.client.FireBombRenderer;
import net.telrotro.oreoverhaul.entity.client.HoarderModel;
import net.telrotro.oreoverhaul.entity.client.HoarderRenderer;
import net.telrotro.oreoverhaul.entity.client.SmokeBombRenderer;
import net.telrotro.oreoverhaul.item.ModTooltips;
import net.telrotro.oreoverhaul.particle.GuanoDripParticle;
import net.telrotro.oreoverhaul.particle.ModParticles;

public class OreOverhaulClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Renderers are passed as factories, so the game builds each one later with its own
        // context instead of here.
        EntityRendererRegistry.register(ModEntities.CRYO_SHARD, context -> new CryoShardRenderer(context, 1.0f, false));
        EntityRendererRegistry.register(ModEntities.SMOKE_BOMB, context -> new SmokeBombRenderer(context, 1.0f, false));
        EntityRendererRegistry.register(ModEntities.FIRE_BOMB, context -> new FireBombRenderer(context, 1.0f, false));
        // Binds the layer key to the geometry supplier so the layer can be baked when models load.
        ModelLayerRegistry.registerModelLayer(HoarderModel.HOARDER, HoarderModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntities.HOARDER, HoarderRenderer::new);
        ParticleProviderRegistry.getInstance().register(ModParticles.GUANO_DRIP_PARTICLE, GuanoDripParticle.Factory::new);
        ParticleProviderRegistry.getInstance().register(
                ModParticles.GUANO_DRIP_PARTICLE,
                (FabricSpriteSet spriteSet) -> new GuanoDripParticle.Factory(spriteSet)
        );
        ModTooltips.register();
        ModParticles.registerParticles();
    }
}
