// Stand-in for Minecraft's BiomeSpecialEffects: keeps what is set.
package net.minecraft.world.level.biome;

/**
 * Holds only a water colour, unlike Minecraft's, which has more effects.
 */
public record BiomeSpecialEffects(int waterColor) {
    public static class Builder {
        private int waterColor;

        public Builder waterColor(int waterColor) {
            this.waterColor = waterColor;
            return this;
        }

        public BiomeSpecialEffects build() {
            return new BiomeSpecialEffects(waterColor);
        }
    }
}
