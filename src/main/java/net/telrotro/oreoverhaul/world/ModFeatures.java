/*
 * Registers this mod's five custom world-generation feature types in the built-in feature registry
 * under the oreoverhaul namespace. Each one is a static field that is set when the class loads.
 * The cavern and reef pool features decode their own Configuration codec. The drain, geode cleanup
 * and sand support features take NoneFeatureConfiguration, so they read no settings.
 */
package net.telrotro.oreoverhaul.world;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.telrotro.oreoverhaul.OreOverhaul;
import net.telrotro.oreoverhaul.world.gen.feature.CaveLakeCavernFeature;
import net.telrotro.oreoverhaul.world.gen.feature.DripstoneDrainFeature;
import net.telrotro.oreoverhaul.world.gen.feature.GeodeCleanupFeature;
import net.telrotro.oreoverhaul.world.gen.feature.ReefPoolFeature;
import net.telrotro.oreoverhaul.world.gen.feature.SandSupportFeature;

public class ModFeatures {
    /**
     * Registry.register returns the instance it stored, so each field keeps its concrete feature
     * class and can be used directly.
     */
    public static final CaveLakeCavernFeature CAVE_LAKE_CAVERN = Registry.register(
            BuiltInRegistries.FEATURE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "cave_lake_cavern"),
            new CaveLakeCavernFeature(CaveLakeCavernFeature.Configuration.CODEC));

    public static final DripstoneDrainFeature DRIPSTONE_DRAIN = Registry.register(
            BuiltInRegistries.FEATURE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "dripstone_drain"),
            new DripstoneDrainFeature(NoneFeatureConfiguration.CODEC));

    public static final ReefPoolFeature REEF_POOL = Registry.register(
            BuiltInRegistries.FEATURE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "reef_pool"),
            new ReefPoolFeature(ReefPoolFeature.Configuration.CODEC));

    public static final GeodeCleanupFeature GEODE_CLEANUP = Registry.register(
            BuiltInRegistries.FEATURE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "geode_cleanup"),
            new GeodeCleanupFeature(NoneFeatureConfiguration.CODEC));

    public static final SandSupportFeature SAND_SUPPORT = Registry.register(
            BuiltInRegistries.FEATURE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "sand_support"),
            new SandSupportFeature(NoneFeatureConfiguration.CODEC));

    /**
     * Only logs. Calling it forces class initialization, which runs all five registrations above,
     * so it must be called during mod initialization before anything looks these features up.
     */
    public static void registerModFeatures() {
        OreOverhaul.LOGGER.info("Registering Mod Features for oreoverhaul");
    }
}
