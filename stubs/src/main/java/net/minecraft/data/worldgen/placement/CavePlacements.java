// Stand-in for Minecraft's CavePlacements: keys of vanilla cave features.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CavePlacements {
    public static final ResourceKey<PlacedFeature> MONSTER_ROOM = key("monster_room");
    public static final ResourceKey<PlacedFeature> MONSTER_ROOM_DEEP = key("monster_room_deep");
    public static final ResourceKey<PlacedFeature> GLOW_LICHEN = key("glow_lichen");

    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.withDefaultNamespace(name));
    }
}
