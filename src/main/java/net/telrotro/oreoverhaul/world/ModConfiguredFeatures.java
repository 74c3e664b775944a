package net.telrotro.oreoverhaul.world;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.world.gen.feature.CaveLakeCavernFeature;
import net.telrotro.oreoverhaul.world.gen.feature.ReefPoolFeature;

/**
 * Each configured feature is named as the ModPlacedFeatures key that places it, less "_placed".
 */
public class ModConfiguredFeatures {
    /**
     * Each call registers one entry; the ore calls replace exact blocks, and the rest use vanilla
     * SIMPLE_BLOCK or the mod's own features from ModFeatures.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> ctx) {
        // The size is the vein size; 6 is the smallest here. With two targets, one vein turns
        // stone into normal jade ore and deepslate into deepslate jade ore, whichever it crosses.
        ore(ctx, "jade_ore", 6, target(Blocks.STONE, ModBlocks.JADE_ORE), target(Blocks.DEEPSLATE, ModBlocks.DEEPSLATE_JADE_ORE));
        ore(ctx, "silver_ore", 9, target(Blocks.STONE, ModBlocks.SILVER_ORE), target(Blocks.DEEPSLATE, ModBlocks.DEEPSLATE_SILVER_ORE));
        // Nether sulfur replaces only netherrack; the stone and tuff forms are separate entries
        // with their own keys.
        ore(ctx, "sulfur_ore", 10, target(Blocks.NETHERRACK, ModBlocks.NETHER_SULFUR_ORE));
        ore(ctx, "sulfur_ore_overworld", 10, target(Blocks.STONE, ModBlocks.SULFUR_ORE));
        ore(ctx, "tuff_sulfur_ore", 10, target(Blocks.TUFF, ModBlocks.TUFF_SULFUR_ORE));
        // 33 is the largest size here, shared by frozen stone and the reef's sand and sandstone,
        // which all replace stone.
        ore(ctx, "frozen_stone", 33, target(Blocks.STONE, ModBlocks.FROZEN_STONE));
        ore(ctx, "cryo_block", 8, target(Blocks.STONE, ModBlocks.CRYO_BLOCK));
        // A vanilla block can be the placed state, so this vein swaps stone for plain sand.
        ore(ctx, "sunken_reef_sand", 33, target(Blocks.STONE, Blocks.SAND));
        ore(ctx, "sunken_reef_sandstone", 33, target(Blocks.STONE, Blocks.SANDSTONE));
        // SimpleBlockFeature skips any position where the state cannot survive. Iron root
        // therefore lands only on a block with a sturdy top face, as IronRootBlock.mayPlaceOn
        // requires; the position itself comes from the placed feature.
        register(ctx, "iron_root", Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(BlockStateProvider.simple(ModBlocks.IRON_ROOT)));
        register(ctx, "cave_lake_glow_vines", Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(BlockStateProvider.simple(Blocks.CAVE_VINES)));
        register(ctx, "sunken_reef_pool", ModFeatures.REEF_POOL, new ReefPoolFeature.Configuration(4, 2));
        register(ctx, "cave_lake_cavern", ModFeatures.CAVE_LAKE_CAVERN, new CaveLakeCavernFeature.Configuration(24, 12));
        // Features with no settings take the shared NoneFeatureConfiguration.INSTANCE.
        register(ctx, "sand_support", ModFeatures.SAND_SUPPORT, NoneFeatureConfiguration.INSTANCE);
        register(ctx, "dripstone_drain", ModFeatures.DRIPSTONE_DRAIN, NoneFeatureConfiguration.INSTANCE);
        register(ctx, "geode_cleanup", ModFeatures.GEODE_CLEANUP, NoneFeatureConfiguration.INSTANCE);
    }

    /**
     * Public so other code can name the same entry. The path is the name as given, so
     * key("jade_ore") gives oreoverhaul:jade_ore.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("oreoverhaul", name));
    }

    /**
     * For each block the vein reaches, the targets are tried in order and the first match is
     * placed; a block that matches none is left as it is.
     */
    private static void ore(BootstrapContext<ConfiguredFeature<?, ?>> ctx, String name, int size, OreConfiguration.TargetBlockState... targets) {
        register(ctx, name, Feature.ORE, new OreConfiguration(List.of(targets), size));
    }

    /**
     * BlockMatchTest matches one exact block in any of its states, so target(Blocks.STONE, X)
     * never touches granite or tuff.
     */
    private static OreConfiguration.TargetBlockState target(Block replaced, Block ore) {
        return OreConfiguration.target(new BlockMatchTest(replaced), ore.defaultBlockState());
    }

    /**
     * The generic bounds tie each feature to its own config type, so a mismatched pair does not
     * compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> ctx,
            String name, F feature, FC config) {
        ctx.register(key(name), new ConfiguredFeature<>(feature, config));
    }
}
