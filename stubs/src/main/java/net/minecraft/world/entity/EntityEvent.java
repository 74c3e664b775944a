// Stand-in for Minecraft's EntityEvent: the ids of the events a level broadcasts for an entity.
package net.minecraft.world.entity;

public class EntityEvent {
    public static final byte DEATH = 3;
}
