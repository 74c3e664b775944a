/*
 * Runs every world-generation setup step of the mod from one entry point.
 */
package net.telrotro.oreoverhaul.world.gen;

import net.telrotro.oreoverhaul.world.ModFeatures;

public class ModWorldGeneration {
    public static void generateModWorldGen() {
        // Forces ModFeatures to initialize, which registers its five feature types before the
        // later steps queue the placed features.
        ModFeatures.registerModFeatures();
        ModFlowerGeneration.generateFlower();
        ModOreGeneration.generateOres();
        ModEntitySpawns.addSpawns();
        ModCaveLakeGeneration.registerCaveLakeGlobalFeatures();
    }
}
