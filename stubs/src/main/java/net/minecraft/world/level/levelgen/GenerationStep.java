// Stand-in for Minecraft's GenerationStep: the feature steps, in the order they run.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        RAW_GENERATION, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
