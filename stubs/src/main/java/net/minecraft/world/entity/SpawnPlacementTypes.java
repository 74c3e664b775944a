// Stand-in for Minecraft's SpawnPlacementTypes: where a mob may be placed when it spawns.
package net.minecraft.world.entity;

public enum SpawnPlacementTypes {
    ON_GROUND
}
