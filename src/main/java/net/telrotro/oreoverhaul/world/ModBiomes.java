/*
 * Defines the Sunken Reef cave biome as a data-generation bootstrap entry. bootstrap takes the
 * placed-feature and carver lookups from the context and hands them to caveLake, which builds the
 * biome. Mob spawns start from the dripstone-caves defaults and then add axolotls and tropical
 * fish. Generation combines vanilla cave structures, dripstone and ores with several of this mod's
 * placed features keyed in ModPlacedFeatures. The biome key is created once, when the class
 * initializes, and is reused as the registration target.
 */
package net.telrotro.oreoverhaul.world;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.CavePlacements;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.attribute.AmbientSounds;
import net.minecraft.world.attribute.BackgroundMusic;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModBiomes {
    /**
     * Key oreoverhaul:sunken_reef. CaveLakeRegion places the biome through this same constant, so
     * renaming it changes both.
     */
    public static final ResourceKey<Biome> SUNKEN_REEF_KEY = registerKey("sunken_reef");

    public static void bootstrap(BootstrapContext<Biome> ctx) {
        // addFeature with a key resolves that key through these getters, so each ModPlacedFeatures
        // key used in caveLake must be resolvable in the placed-feature registry being
        // bootstrapped.
        HolderGetter<PlacedFeature> placedFeatures = ctx.lookup(Registries.PLACED_FEATURE);
        HolderGetter<ConfiguredWorldCarver<?>> carvers = ctx.lookup(Registries.CONFIGURED_CARVER);
        ctx.register(SUNKEN_REEF_KEY, caveLake(placedFeatures, carvers));
    }

    private static Biome caveLake(HolderGetter<PlacedFeature> placedFeatures,
                                  HolderGetter<ConfiguredWorldCarver<?>> carvers) {
        MobSpawnSettings.Builder mobs = new MobSpawnSettings.Builder();
        BiomeDefaultFeatures.dripstoneCavesSpawns(mobs);
        // Spawn weight 10, with groups of 4 to 6 axolotls.
        mobs.addSpawn(MobCategory.AXOLOTLS, 10, new MobSpawnSettings.SpawnerData(EntityTypes.AXOLOTL, 4, 6));
        // Spawn weight 25. The minimum and maximum are both 8, so every group has exactly 8 fish.
        mobs.addSpawn(MobCategory.WATER_AMBIENT, 25, new MobSpawnSettings.SpawnerData(EntityTypes.TROPICAL_FISH, 8, 8));

        BiomeGenerationSettings.Builder gen = new BiomeGenerationSettings.Builder(placedFeatures, carvers);
        // Both monster room variants go in the same underground structures step.
        gen.addFeature(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CavePlacements.MONSTER_ROOM);
        gen.addFeature(GenerationStep.Decoration.UNDERGROUND_STRUCTURES, CavePlacements.MONSTER_ROOM_DEEP);

        BiomeDefaultFeatures.addDripstone(gen);
        BiomeDefaultFeatures.addDefaultOres(gen);
        // Sand and sandstone patches share the ore step with the default ores added just above.
        gen.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SUNKEN_REEF_SAND_PLACED_KEY);
        gen.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, ModPlacedFeatures.SUNKEN_REEF_SANDSTONE_PLACED_KEY);
        // LOCAL_MODIFICATIONS comes earlier in the decoration order than the ore step, so the pool
        // is placed before the sand patches.
        gen.addFeature(GenerationStep.Decoration.LOCAL_MODIFICATIONS, ModPlacedFeatures.SUNKEN_REEF_POOL_PLACED_KEY);
        // TOP_LAYER_MODIFICATION is the last decoration step, so sand support runs after the pool,
        // the sand patches and the vines in this biome.
        gen.addFeature(GenerationStep.Decoration.TOP_LAYER_MODIFICATION, ModPlacedFeatures.SAND_SUPPORT_PLACED_KEY);
        gen.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, CavePlacements.GLOW_LICHEN);
        gen.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION, ModPlacedFeatures.CAVE_LAKE_GLOW_VINES_PLACED_KEY);

        // No precipitation. The three colors are packed 0xRRGGBB ints. Music and ambient sound
        // reuse the vanilla lush caves track and the legacy cave settings.
        return new Biome.BiomeBuilder()
                .hasPrecipitation(false)
                .temperature(0.5F)
                .downfall(0.9F)
                .specialEffects(new BiomeSpecialEffects.Builder().waterColor(0x1C6E62).build())
                .setAttribute(EnvironmentAttributes.FOG_COLOR, 0x0C2E2A)
                .setAttribute(EnvironmentAttributes.WATER_FOG_COLOR, 0x0A2622)
                .setAttribute(EnvironmentAttributes.SKY_COLOR, 0x7BA4FF)
                .setAttribute(EnvironmentAttributes.BACKGROUND_MUSIC, new BackgroundMusic(SoundEvents.MUSIC_BIOME_LUSH_CAVES))
                .setAttribute(EnvironmentAttributes.AMBIENT_SOUNDS, AmbientSounds.LEGACY_CAVE_SETTINGS)
                .mobSpawnSettings(mobs.build())
                .generationSettings(gen.build())
                .build();
    }

    /**
     * Only builds the key. The biome itself is registered later, through ctx.register in
     * bootstrap.
     */
    private static ResourceKey<Biome> registerKey(String name) {
        return ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("oreoverhaul", name));
    }
}
