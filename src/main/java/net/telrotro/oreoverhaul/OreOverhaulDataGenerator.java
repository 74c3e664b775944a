package net.telrotro.oreoverhaul;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.telrotro.oreoverhaul.datagen.ModAdvancementsProvider;
import net.telrotro.oreoverhaul.datagen.ModBlockTagProvider;
import net.telrotro.oreoverhaul.datagen.ModItemTagProvider;
import net.telrotro.oreoverhaul.datagen.ModLootTableProvider;
import net.telrotro.oreoverhaul.datagen.ModModelProvider;
import net.telrotro.oreoverhaul.datagen.ModRecipeProvider;

/**
 * Data generation entry point: one pack holding every provider in datagen.
 */
public class OreOverhaulDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModModelProvider::new);
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModAdvancementsProvider::new);
    }
}
