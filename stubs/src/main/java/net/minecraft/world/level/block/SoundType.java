// Stand-in for Minecraft's SoundType: the sound set a block makes.
package net.minecraft.world.level.block;

/**
 * Only a name here; Minecraft's also holds volume, pitch and sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType NETHERRACK = new SoundType("netherrack");
    public static final SoundType TUFF = new SoundType("tuff");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType GILDED_BLACKSTONE = new SoundType("gilded_blackstone");
    public static final SoundType MUD = new SoundType("mud");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType CROP = new SoundType("crop");
}
