// Stand-in for Minecraft's EntityTypes: vanilla types the mod's biome spawns, registered as minecraft:*.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class EntityTypes {
    public static final EntityType<Mob> AXOLOTL = register("axolotl", MobCategory.AXOLOTLS);
    public static final EntityType<Mob> TROPICAL_FISH = register("tropical_fish", MobCategory.WATER_AMBIENT);

    private static EntityType<Mob> register(String name, MobCategory category) {
        // With a null factory create gives null here, while Minecraft's axolotl and tropical fish
        // types build their mobs.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, EntityType.vanillaKey(name), EntityType.Builder.<Mob>of(null, category).build(EntityType.vanillaKey(name)));
    }
}
