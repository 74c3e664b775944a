/*
 * Builds block models during data generation: each of the two meteorite brick blocks gets a
 * texture pool, and that brick's stairs and slab are added to its pool. Item model generation does
 * nothing.
 */
package net.telrotro.oreoverhaul.data;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.telrotro.oreoverhaul.block.ModBlocks;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        class_4910.class_4912 MeteoritePool = blockStateModelGenerator.method_25650(ModBlocks.METEORITE_BRICK);
        class_4910.class_4912 PolishedMeteoritePool = blockStateModelGenerator.method_25650(ModBlocks.POLISHED_METEORITE_BRICK);

        // Stairs and slab share their base brick's textures through its pool, so a new variant
        // must be added to the pool of its own brick.
        MeteoritePool.method_25725(ModBlocks.METEORITE_BRICK_STAIRS);
        MeteoritePool.method_25724(ModBlocks.METEORITE_BRICK_SLAB);

        PolishedMeteoritePool.method_25725(ModBlocks.POLISHED_METEORITE_BRICK_STAIRS);
        PolishedMeteoritePool.method_25724(ModBlocks.POLISHED_METEORITE_BRICK_SLAB);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {

    }
}
