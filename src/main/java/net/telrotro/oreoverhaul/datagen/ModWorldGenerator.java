/*
 * A Fabric dynamic-registry provider. Fabric passes configure the registry lookup built by
 * OreOverhaulDataGenerator.buildRegistry, and configure adds every entry of three registries to
 * the output.
 */
package net.telrotro.oreoverhaul.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;

/**
 * Writes what the world-generation bootstraps registered: the configured and placed features and
 * the Sunken Reef biome.
 */
public class ModWorldGenerator extends FabricDynamicRegistryProvider {
    public ModWorldGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(HolderLookup.Provider registries, Entries entries) {
        // lookupOrThrow stops the run if a registry is missing from the lookup, instead of writing
        // an empty set.
        entries.addAll(registries.lookupOrThrow(Registries.CONFIGURED_FEATURE));
        entries.addAll(registries.lookupOrThrow(Registries.PLACED_FEATURE));
        entries.addAll(registries.lookupOrThrow(Registries.BIOME));
    }

    @Override
    public String getName() {
        // Label for this provider in the data generation output.
        return "World Generation";
    }
}
