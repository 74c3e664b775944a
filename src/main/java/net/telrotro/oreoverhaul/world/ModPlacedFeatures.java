/*
 * Defines the mod's placed-feature keys and the placement modifiers each key gets, then turns them
 * into registry entries during data bootstrap. As the class initialises, each key field runs
 * registerKey, which stores that key's modifier list in PLACEMENTS. onlyInAir then swaps in a copy
 * of that list with an air check added at the end. bootstrap later walks PLACEMENTS and pairs
 * every key with the configured feature named by its path minus "_placed". So each key here needs
 * a matching configured feature, or the lookup throws.
 */
package net.telrotro.oreoverhaul.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    /**
     * Static fields initialise top to bottom, so this map must stay above the key fields; declared
     * after them, it would still be null when their registerKey calls put into it. LinkedHashMap
     * keeps insertion order, so bootstrap registers the features in field order.
     */
    private static final Map<ResourceKey<PlacedFeature>, List<PlacementModifier>> PLACEMENTS = new LinkedHashMap<>();

    /**
     * Six tries per chunk at heights -64 to 32; bootstrap links this key to the configured feature
     * "jade_ore".
     */
    public static final ResourceKey<PlacedFeature> JADE_ORE_PLACED_KEY = registerKey("jade_ore_placed", 6, -64, 32);
    public static final ResourceKey<PlacedFeature> SILVER_ORE_PLACED_KEY = registerKey("silver_ore_placed", 8, -64, 48);
    public static final ResourceKey<PlacedFeature> SULFUR_ORE_PLACED_KEY = registerKey("sulfur_ore_placed", 12, 8, 120);
    public static final ResourceKey<PlacedFeature> SULFUR_ORE_OVERWORLD_PLACED_KEY = registerKey("sulfur_ore_overworld_placed", 10, -64, 64);
    public static final ResourceKey<PlacedFeature> TUFF_SULFUR_ORE_PLACED_KEY = registerKey("tuff_sulfur_ore_placed", 10, -64, 16);
    public static final ResourceKey<PlacedFeature> FROZEN_PLACED_KEY = registerKey("frozen_stone_placed", 10, 0, 128);
    public static final ResourceKey<PlacedFeature> CRYO_BLOCK_PLACED_KEY = registerKey("cryo_block_placed", 4, 0, 96);
    /**
     * registerKey runs first and stores the counted list, then onlyInAir adds the air filter after
     * the biome filter.
     */
    public static final ResourceKey<PlacedFeature> IRON_ROOT_PLACED_KEY = onlyInAir(registerKey("iron_root_placed", 4, -32, 48));
    public static final ResourceKey<PlacedFeature> SUNKEN_REEF_SAND_PLACED_KEY = registerKey("sunken_reef_sand_placed", 12, -64, 0);
    public static final ResourceKey<PlacedFeature> SUNKEN_REEF_SANDSTONE_PLACED_KEY = registerKey("sunken_reef_sandstone_placed", 8, -64, 0);
    public static final ResourceKey<PlacedFeature> SUNKEN_REEF_POOL_PLACED_KEY = registerKey("sunken_reef_pool_placed", 2, -64, 0);
    /**
     * With no numbers the modifier list is empty: the feature runs once at the origin it is
     * handed, with no count, spread or height step and no biome filter.
     */
    public static final ResourceKey<PlacedFeature> SAND_SUPPORT_PLACED_KEY = registerKey("sand_support_placed");
    public static final ResourceKey<PlacedFeature> CAVE_LAKE_GLOW_VINES_PLACED_KEY = onlyInAir(registerKey("cave_lake_glow_vines_placed", 20, -64, 0));
    public static final ResourceKey<PlacedFeature> CAVE_LAKE_CAVERN_PLACED_KEY = registerKey("cave_lake_cavern_placed");
    public static final ResourceKey<PlacedFeature> DRIPSTONE_DRAIN_PLACED_KEY = registerKey("dripstone_drain_placed");
    public static final ResourceKey<PlacedFeature> GEODE_CLEANUP_PLACED_KEY = registerKey("geode_cleanup_placed");

    public static void bootstrap(BootstrapContext<PlacedFeature> ctx) {
        HolderGetter<ConfiguredFeature<?, ?>> configured = ctx.lookup(Registries.CONFIGURED_FEATURE);
        // The path swap replaces every "_placed" in the path, e.g. "sunken_reef_pool_placed"
        // becomes "sunken_reef_pool"; getOrThrow fails for a name with no registered configured
        // feature.
        PLACEMENTS.forEach((key, placement) -> ctx.register(key,
                new PlacedFeature(configured.getOrThrow(ModConfiguredFeatures.key(key.identifier().getPath().replace("_placed", ""))), placement)));
    }

    /**
     * p[0] tries per chunk, each in a random column, from p[1] to p[2] high; without p, once per chunk.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name, int... p) {
        ResourceKey<PlacedFeature> key = ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("oreoverhaul", name));
        // p must be empty or hold at least three values, and values after the third are ignored.
        // The modifiers apply in order: count makes p[0] copies, spread moves each to a random x
        // and z inside the chunk, height picks a uniform y, and the biome filter drops positions
        // whose biome doesn't list this feature.
        PLACEMENTS.put(key, p.length == 0 ? List.of() : List.of(CountPlacement.of(p[0]), InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(p[1]), VerticalAnchor.absolute(p[2])), BiomeFilter.biome()));
        return key;
    }

    /**
     * The simple-block feature sets its block wherever the block survives, so these placements
     * keep to air.
     */
    private static ResourceKey<PlacedFeature> onlyInAir(ResourceKey<PlacedFeature> key) {
        // The key must already be in PLACEMENTS, or get gives null and the copy fails. The copy is
        // needed because registerKey stores an immutable List.of, which would refuse the add.
        List<PlacementModifier> placement = new ArrayList<>(PLACEMENTS.get(key));
        // Being last, the air test sees the final position chosen by count, spread and height.
        placement.add(BlockPredicateFilter.forPredicate(BlockPredicate.ONLY_IN_AIR_PREDICATE));
        // Putting an existing key into a LinkedHashMap keeps its place in the iteration order.
        PLACEMENTS.put(key, placement);
        return key;
    }
}
