// Stand-in for Minecraft's Climate: the parameter ranges a biome is chosen by.
package net.minecraft.world.level.biome;

public class Climate {
    public record Parameter(float min, float max) {
        public static Parameter span(float min, float max) {
            return new Parameter(min, max);
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
                                 Parameter depth, Parameter weirdness, float offset) {
    }
}
