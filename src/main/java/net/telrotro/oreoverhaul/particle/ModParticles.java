/*
 * Registers one simple particle type, guano_drip_particle, in the built-in particle registry under
 * the oreoverhaul namespace when the class is first initialized.
 */
package net.telrotro.oreoverhaul.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.telrotro.oreoverhaul.OreOverhaul;

public class ModParticles {
    public static final SimpleParticleType GUANO_DRIP_PARTICLE = registerParticle("guano_drip_particle",
            FabricParticleTypes.simple());

    /**
     * Registers the type as oreoverhaul:<name> and returns the instance that Registry.register
     * stored, so the field holds the registered object itself.
     */
    private static SimpleParticleType registerParticle(String name, SimpleParticleType particleType) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("oreoverhaul", name),
                particleType);
    }

    /**
     * Only logs. Calling this static method loads the class, and loading the class runs the static
     * GUANO_DRIP_PARTICLE registration above.
     */
    public static void registerParticles() {
        OreOverhaul.LOGGER.info("Registering Particles for oreoverhaul");
    }
}
