// Stand-in for Minecraft's Attributes: the vanilla attributes the mod reads.
package net.minecraft.world.entity.ai.attributes;

/**
 * Plain Attribute objects here, where Minecraft's fields hold registered Attribute holders.
 */
public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0);
    public static final Attribute ARMOR = new Attribute("armor", 0.0);
    public static final Attribute SCALE = new Attribute("scale", 1.0);
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);
    public static final Attribute FOLLOW_RANGE = new Attribute("follow_range", 32.0);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attack_damage", 2.0);
    public static final Attribute BLOCK_BREAK_SPEED = new Attribute("block_break_speed", 1.0);
}
