/*
 * Connects the mod to Fabric's data generation run. buildRegistry fills the configured-feature,
 * placed-feature and biome registries from the bootstraps, and onInitializeDataGenerator adds
 * seven providers to a single pack. ModWorldGenerator later reads those same registries back and
 * writes them out, so a new entry in a bootstrap is written without any change to the provider.
 */
package net.telrotro.oreoverhaul;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.telrotro.oreoverhaul.datagen.ModAdvancementsProvider;
import net.telrotro.oreoverhaul.datagen.ModBlockTagProvider;
import net.telrotro.oreoverhaul.datagen.ModItemTagProvider;
import net.telrotro.oreoverhaul.datagen.ModLootTableProvider;
import net.telrotro.oreoverhaul.datagen.ModModelProvider;
import net.telrotro.oreoverhaul.datagen.ModRecipeProvider;
import net.telrotro.oreoverhaul.datagen.ModWorldGenerator;
import net.telrotro.oreoverhaul.world.ModBiomes;
import net.telrotro.oreoverhaul.world.ModConfiguredFeatures;
import net.telrotro.oreoverhaul.world.ModPlacedFeatures;

/**
 * Data generation entry point: one pack holding every provider in datagen, and the world-generation
 * bootstraps whose entries ModWorldGenerator writes.
 */
public class OreOverhaulDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // createPack with no name gives the mod's main pack. Each addProvider takes a constructor
        // reference, which Fabric calls with the pack output, plus the registry lookup future for
        // providers whose constructors take it.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModAdvancementsProvider::new);
        pack.addProvider(ModWorldGenerator::new);
    }

    /**
     * Configured features first, then the placed features that name them, then the biome that
     * places those.
     */
    @Override
    public void buildRegistry(RegistrySetBuilder registryBuilder) {
        // Without these add calls the registries that ModWorldGenerator reads would hold none of
        // the mod's entries, and none would be written.
        registryBuilder.add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap);
        registryBuilder.add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap);
        registryBuilder.add(Registries.BIOME, ModBiomes::bootstrap);
    }
}
