/*
 * Creates four entity types and registers them in the game's built-in entity registry under the
 * oreoverhaul namespace: three small MISC-category types and one larger CREATURE. All the work
 * happens in static field initializers, so it runs once, when the class is first initialized.
 * Calling registerModEntities forces that initialization; its only other effect is a log line.
 * Each type is built with a ResourceKey whose identifier must match the one it is registered
 * under. Static fields initialize in textual order, so every key has to be declared above the
 * field that builds with it.
 */
package net.telrotro.oreoverhaul.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.telrotro.oreoverhaul.OreOverhaul;
import net.telrotro.oreoverhaul.entity.custom.CryoShardEntity;
import net.telrotro.oreoverhaul.entity.custom.FireBombEntity;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;
import net.telrotro.oreoverhaul.entity.custom.SmokeBombEntity;

public class ModEntities {
    /**
     * Each key's identifier repeats the namespace and path passed to Registry.register for the
     * same type, and the two must stay equal.
     */
    private static final ResourceKey<EntityType<?>> CRYO_SHARD_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oreoverhaul", "cryo_shard"));
    private static final ResourceKey<EntityType<?>> SMOKE_BOMB_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oreoverhaul", "smoke_bomb"));
    private static final ResourceKey<EntityType<?>> FIRE_BOMB_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oreoverhaul", "fire_bomb"));
    /**
     * The sized arguments are width then height, here 0.4 by 1.0; smoke bomb and fire bomb below
     * use the same hitbox.
     */
    public static final EntityType<CryoShardEntity> CRYO_SHARD = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "cryo_shard"),
            EntityType.Builder.<CryoShardEntity>of(CryoShardEntity::new, MobCategory.MISC)
                    .sized(0.4f, 1.0f)
                    .build(CRYO_SHARD_KEY)
    );
    /**
     * This sits above SMOKE_BOMB but is only needed before HOARDER, which is what its position has
     * to guarantee.
     */
    private static final ResourceKey<EntityType<?>> HOARDER_KEY = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("oreoverhaul", "hoarder"));
    public static final EntityType<SmokeBombEntity> SMOKE_BOMB = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "smoke_bomb"),
            EntityType.Builder.<SmokeBombEntity>of(SmokeBombEntity::new, MobCategory.MISC)
                    .sized(0.4f, 1.0f)
                    .build(SMOKE_BOMB_KEY)
    );

    public static final EntityType<FireBombEntity> FIRE_BOMB = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "fire_bomb"),
            EntityType.Builder.<FireBombEntity>of(FireBombEntity::new, MobCategory.MISC)
                    .sized(0.4f, 1.0f)
                    .build(FIRE_BOMB_KEY)
    );
    /**
     * Uses CREATURE rather than MISC and a larger 0.75 by 1.2 hitbox.
     */
    public static final EntityType<HoarderEntity> HOARDER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath("oreoverhaul", "hoarder"),
            EntityType.Builder.<HoarderEntity>of(HoarderEntity::new, MobCategory.CREATURE)
                    .sized(0.75f, 1.2f)
                    .build(HOARDER_KEY)
    );

    /**
     * The body looks empty, but the first call here triggers class initialization, and that is
     * what runs the four registrations above.
     */
    public static void registerModEntities() {
        OreOverhaul.LOGGER.info("Registering Mod Entities for oreoverhaul");
    }
}
