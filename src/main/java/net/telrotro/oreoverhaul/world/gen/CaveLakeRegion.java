/*
 * Gives TerraBlender an overworld region whose biome points are the full vanilla overworld layout
 * plus one added point for the Sunken Reef biome. The weight passed to the constructor sets how
 * much of the world this region claims compared with other regions.
 */
package net.telrotro.oreoverhaul.world.gen;

import com.mojang.datafixers.util.Pair;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.telrotro.oreoverhaul.world.ModBiomes;

import terrablender.api.ModifiedVanillaOverworldBuilder;
import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * Inserts the Sunken Reef cave biome into the underground (Overworld only), on top of the
 * vanilla overworld parameter points, with continentalness {@code [-1.0, 0.8]}.
 */
public class CaveLakeRegion extends Region {
    public CaveLakeRegion(int weight) {
        super(Identifier.fromNamespaceAndPath("oreoverhaul", "cave_lake_region"), RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        ModifiedVanillaOverworldBuilder overworldBuilder = new ModifiedVanillaOverworldBuilder();
        // Emits every vanilla point first, so the region still produces normal overworld biomes
        // wherever the added reef point is not the closest match.
        overworldBuilder.build().forEach(mapper::accept);

        // any covers the full climate range, so temperature, humidity, erosion and weirdness place
        // no limit on the biome. Only belowSea and undergroundDepth narrow it.
        Climate.Parameter any = Climate.Parameter.span(-1.0F, 1.0F);
        Climate.Parameter undergroundDepth = Climate.Parameter.span(0.2F, 0.9F);
        Climate.Parameter belowSea = Climate.Parameter.span(-1.0F, 0.8F);

        // An offset of 0.0 adds no extra distance to this point when it is compared with competing
        // climate points.
        addBiome(mapper, any, any, belowSea, any, any, undergroundDepth, 0.0F, ModBiomes.SUNKEN_REEF_KEY);
    }
}
