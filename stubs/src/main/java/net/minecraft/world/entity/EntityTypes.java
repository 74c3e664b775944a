// Stand-in for Minecraft's EntityTypes: vanilla types the mod's biome spawns.
package net.minecraft.world.entity;

public class EntityTypes {
    public static final EntityType<Mob> AXOLOTL = EntityType.Builder.<Mob>of(null, MobCategory.AXOLOTLS).build(EntityType.vanillaKey("axolotl"));
    public static final EntityType<Mob> TROPICAL_FISH = EntityType.Builder.<Mob>of(null, MobCategory.WATER_AMBIENT)
            .build(EntityType.vanillaKey("tropical_fish"));
}
