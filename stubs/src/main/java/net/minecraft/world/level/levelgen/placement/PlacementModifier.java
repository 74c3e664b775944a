// Stand-in for Minecraft's PlacementModifier: kept as settings; the stand-in places nothing.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
