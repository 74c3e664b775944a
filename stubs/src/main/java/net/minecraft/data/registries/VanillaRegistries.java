// Stand-in for Minecraft's VanillaRegistries: the vanilla data registries data generation starts
// from. The stand-in has no vanilla carvers.
package net.minecraft.data.registries;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.placement.CavePlacements;
import net.minecraft.world.item.enchantment.Enchantments;

public class VanillaRegistries {
    public static RegistrySetBuilder builder() {
        return new RegistrySetBuilder().add(Registries.ENCHANTMENT, Enchantments::bootstrap)
                .add(Registries.CONFIGURED_CARVER, context -> {
                })
                .add(Registries.PLACED_FEATURE, CavePlacements::bootstrap);
    }
}
