// Stand-in for Minecraft's EnvironmentAttribute: a named value a biome may set.
package net.minecraft.world.attribute;

public record EnvironmentAttribute<T>(String name) {
}
