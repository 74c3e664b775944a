// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final SoundEvent BONE_MEAL_USE = of("item.bone_meal.use");
    public static final SoundEvent BAT_AMBIENT = of("entity.bat.ambient");
    public static final SoundEvent GENERIC_EXTINGUISH_FIRE = of("entity.generic.extinguish_fire");
    public static final SoundEvent GLASS_BREAK = of("block.glass.break");
    public static final SoundEvent SNOWBALL_THROW = of("entity.snowball.throw");
    public static final SoundEvent BUNDLE_INSERT = of("item.bundle.insert");
    public static final SoundEvent BUNDLE_DROP_CONTENTS = of("item.bundle.drop_contents");
    public static final SoundEvent FIRECHARGE_USE = of("item.firecharge.use");
    public static final SoundEvent ARMOR_EQUIP_DIAMOND = of("item.armor.equip_diamond");
    public static final SoundEvent ARMOR_EQUIP_IRON = of("item.armor.equip_iron");
    public static final SoundEvent ARMOR_EQUIP_LEATHER = of("item.armor.equip_leather");
    public static final SoundEvent MUSIC_BIOME_LUSH_CAVES = of("music.overworld.lush_caves");

    /**
     * Makes an unregistered event, where Minecraft registers each sound event and holds some of
     * these fields, such as the armour and music ones, as registry holders.
     */
    private static SoundEvent of(String name) {
        return new SoundEvent(Identifier.withDefaultNamespace(name));
    }
}
