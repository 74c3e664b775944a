// Stand-in for Minecraft's InSquarePlacement: a random column of the chunk.
package net.minecraft.world.level.levelgen.placement;

public enum InSquarePlacement implements PlacementModifier {
    INSTANCE;

    public static InSquarePlacement spread() {
        return INSTANCE;
    }
}
