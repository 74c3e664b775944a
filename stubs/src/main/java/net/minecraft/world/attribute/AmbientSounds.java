// Stand-in for Minecraft's AmbientSounds.
package net.minecraft.world.attribute;

public enum AmbientSounds {
    LEGACY_CAVE_SETTINGS
}
