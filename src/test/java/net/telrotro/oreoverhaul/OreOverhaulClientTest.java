/*
 * Checks the start-up log that ModTestSupport.start captures: the renderers, the hoarder model
 * layer, the particle provider and the tooltip listener count.
 */
package net.telrotro.oreoverhaul;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OreOverhaulClientTest {
    @Test
    void clientStartBuildsEveryRendererAgainstTheHoarderLayer() {
        String output = ModTestSupport.start();
        // Exact text is matched, so the renderers must register in this order.
        assertTrue(output.contains("renderers: [oreoverhaul:cryo_shard=CryoShardRenderer, oreoverhaul:smoke_bomb=SmokeBombRenderer, "
                + "oreoverhaul:fire_bomb=FireBombRenderer, oreoverhaul:hoarder=HoarderRenderer]"), output);
        assertTrue(output.contains("model layers: [oreoverhaul:hoarder#main]"), output);
        assertTrue(output.contains("particle providers: [oreoverhaul:guano_drip_particle]"), output);
        assertTrue(output.contains("tooltip listeners: 18"), output);
    }
}
