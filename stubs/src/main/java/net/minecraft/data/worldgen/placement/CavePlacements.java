// Stand-in for Minecraft's CavePlacements: keys of vanilla cave features.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CavePlacements {
    public static final ResourceKey<PlacedFeature> MONSTER_ROOM = key("monster_room");
    public static final ResourceKey<PlacedFeature> MONSTER_ROOM_DEEP = key("monster_room_deep");
    public static final ResourceKey<PlacedFeature> GLOW_LICHEN = key("glow_lichen");

    /**
     * Registers the keys above; the stand-in has no vanilla features to place under them.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        for (ResourceKey<PlacedFeature> key : List.of(MONSTER_ROOM, MONSTER_ROOM_DEEP, GLOW_LICHEN)) {
            context.register(key, new PlacedFeature(null, List.of()));
        }
    }

    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.withDefaultNamespace(name));
    }
}
