// Stand-in for Minecraft's VanillaRegistries: the vanilla data registries data generation starts from.
package net.minecraft.data.registries;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantments;

public class VanillaRegistries {
    public static RegistrySetBuilder builder() {
        return new RegistrySetBuilder().add(Registries.ENCHANTMENT, Enchantments::bootstrap);
    }
}
