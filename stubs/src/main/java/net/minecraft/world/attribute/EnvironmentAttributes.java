// Stand-in for Minecraft's EnvironmentAttributes: the attributes the mod's biome sets.
package net.minecraft.world.attribute;

public class EnvironmentAttributes {
    public static final EnvironmentAttribute<Integer> FOG_COLOR = new EnvironmentAttribute<>("fog_color");
    public static final EnvironmentAttribute<Integer> WATER_FOG_COLOR = new EnvironmentAttribute<>("water_fog_color");
    public static final EnvironmentAttribute<Integer> SKY_COLOR = new EnvironmentAttribute<>("sky_color");
    public static final EnvironmentAttribute<BackgroundMusic> BACKGROUND_MUSIC = new EnvironmentAttribute<>("background_music");
    public static final EnvironmentAttribute<AmbientSounds> AMBIENT_SOUNDS = new EnvironmentAttribute<>("ambient_sounds");
}
