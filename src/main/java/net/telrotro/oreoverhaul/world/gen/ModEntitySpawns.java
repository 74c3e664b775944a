/*
 * Lets the Hoarder spawn naturally in overworld biomes and sets the placement rules for those
 * spawns.
 */
package net.telrotro.oreoverhaul.world.gen;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;

public class ModEntitySpawns {
    public static void addSpawns() {
        // Monster category, spawn weight 45, and groups of 1 to 2 Hoarders.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.MONSTER,
                ModEntities.HOARDER,
		45,
		1,2
        );

        // A spawn must be on the ground, using the motion-blocking height that ignores leaves.
        // HoarderEntity::canSpawn then decides whether each attempt may go ahead.
        SpawnPlacements.register(
                ModEntities.HOARDER,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                HoarderEntity::canSpawn
        );
    }
}
