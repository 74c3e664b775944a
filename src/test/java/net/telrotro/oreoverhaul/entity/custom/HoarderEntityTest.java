/*
 * Tests the hoarder mob in a flat level: spawning it from its egg, the loot drops and shard throws
 * that follow hits, its ranged attack, picking up and filling a deep pouch, and the natural spawn
 * rule. The hoarder helper adds one at height 1. The drops helper lists every item entity in the
 * everywhere box, and the tests count that list after hits and ticks.
 */
package net.telrotro.oreoverhaul.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.item.ModComponents;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class HoarderEntityTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    /**
     * A cube 100 blocks across, centred on the origin, that holds every entity these tests create.
     */
    private final AABB everywhere = new AABB(-50, -50, -50, 50, 50, 50);

    private HoarderEntity hoarder(double x, double z) {
        HoarderEntity hoarder = ModEntities.HOARDER.create(level, EntitySpawnReason.COMMAND);
        hoarder.setPos(x, 1, z);
        level.addFreshEntity(hoarder);
        return hoarder;
    }

    private List<ItemEntity> drops() {
        return level.getEntitiesOfClass(ItemEntity.class, everywhere);
    }

    @Test
    void spawnEggSpawnsAHoarder() {
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 3.5);
        ItemStack egg = new ItemStack(ModItems.HOARDER_SPAWN_EGG);
        player.setItemInHand(InteractionHand.MAIN_HAND, egg);
        BlockPos floor = new BlockPos(2, 0, 2);
        // Using the egg on top of the floor block at y 0 puts the hoarder in the block above and
        // uses up the single egg.
        assertEquals(InteractionResult.SUCCESS, egg.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(floor), Direction.UP, floor, false))));
        assertEquals(new BlockPos(2, 1, 2), level.getEntitiesOfClass(HoarderEntity.class, everywhere).get(0).blockPosition());
        assertTrue(egg.isEmpty());
    }

    @Test
    void struckHoarderDropsLootByHowHardItWasHitAndThrowsShardsAtItsAttacker() {
        HoarderEntity hoarder = hoarder(0.5, 0.5);
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 8.5);

        // A 1.5 hit from the player drops nothing, and neither does a fall hit with no attacker.
        hoarder.hurtServer(level, level.damageSources().mobAttack(player), 1.5F);
        assertTrue(drops().isEmpty());
        hoarder.hurtServer(level, new DamageSource("fall", null, null), 8.0F);
        assertTrue(drops().isEmpty());
        // Each hit comes once the one before no longer shields the hoarder.
        hoarder.invulnerableTime = 0;
        // The 3-damage hit from the player brings exactly one drop.
        hoarder.hurtServer(level, level.damageSources().mobAttack(player), 3.0F);
        assertEquals(1, drops().size());
        // 3 damage is tier 1: only loot with a minimum of one.
        ItemStack loot = drops().get(0).getItem();
        assertTrue(loot.getCount() <= 4, loot.toString());

        // Two ticks later the player is the target and one shard exists. After 60 more ticks the
        // player has lost health.
        ModTestSupport.tick(level, 2);
        assertSame(player, hoarder.getTarget());
        assertEquals(1, level.getEntitiesOfClass(CryoShardEntity.class, everywhere).size());
        ModTestSupport.tick(level, 60);
        assertTrue(player.getHealth() < player.getMaxHealth());
    }

    @Test
    void everyLootTierDropsAnItem() {
        HoarderEntity hoarder = hoarder(0.5, 0.5);
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 8.5);
        // Forty 8-damage hits, each at full health and with invulnerability cleared, must give
        // forty drops, none of them empty. The repeats run through many random loot rolls.
        for (int i = 0; i < 40; i++) {
            hoarder.setHealth(hoarder.getMaxHealth());
            hoarder.invulnerableTime = 0;
            hoarder.hurtServer(level, level.damageSources().mobAttack(player), 8.0F);
        }
        assertEquals(40, drops().size());
        assertTrue(drops().stream().noneMatch(drop -> drop.getItem().isEmpty()));
    }

    @Test
    void rangedAttackThrowsAShardAndLandsTheMeleeHit() {
        HoarderEntity hoarder = hoarder(0.5, 0.5);
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 8.5);
        hoarder.performRangedAttack(player, 1.0F);
        assertEquals(1, level.getEntitiesOfClass(CryoShardEntity.class, everywhere).size());
        // Ranged attack power 1 both throws a shard and takes 2 health from the player straight
        // away.
        assertEquals(player.getMaxHealth() - 2.0F, player.getHealth());
    }

    @Test
    void hoarderFillsADroppedDeepPouchHoldsItThenDropsIt() {
        HoarderEntity hoarder = hoarder(0.5, 0.5);
        // The pouch lies 5 blocks east of the hoarder. Within 40 ticks it must be picked up and
        // held filled while the hoarder inspects it; after 60 more ticks the hoarder drops it and
        // stops inspecting.
        ItemEntity pouch = new ItemEntity(level, 5.5, 1, 0.5, new ItemStack(ModItems.DEEP_POUCH));
        level.addFreshEntity(pouch);

        ModTestSupport.tick(level, 40);
        assertTrue(pouch.isRemoved());
        assertTrue(hoarder.getHeldItem().is(ModItems.DEEP_POUCH_FILLED));
        assertTrue(hoarder.isInspecting());
        ModTestSupport.tick(level, 60);
        assertTrue(hoarder.getHeldItem().isEmpty());
        assertFalse(hoarder.isInspecting());
        ItemStack filled = drops().get(0).getItem();
        assertTrue(filled.is(ModItems.DEEP_POUCH_FILLED));

        // Using the filled pouch empties it. The inventory total must then equal the sum of the
        // stacks in POUCH_CONTENTS.
        ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, filled);
        List<ItemStack> contents = filled.get(ModComponents.POUCH_CONTENTS);
        int expected = contents.stream().mapToInt(ItemStack::getCount).sum();
        assertEquals(InteractionResult.SUCCESS, filled.use(level, player, InteractionHand.MAIN_HAND));
        assertTrue(filled.isEmpty());
        assertEquals(expected, player.getInventory().getNonEquipmentItems().stream().mapToInt(ItemStack::getCount).sum());
    }

    @Test
    void spawnsOnlyUnderSeaLevelOnStoneOrDeepslateInTheDarkUnderARoof() {
        BlockPos pos = new BlockPos(0, 1, 0);
        // Stone at y 3 forms a roof over pos at y 1, which stands on the stone floor at y 0.
        level.setBlock(new BlockPos(0, 3, 0), Blocks.STONE.defaultBlockState(), 3);
        RandomSource random = RandomSource.create(1L);
        assertTrue(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, pos, random));

        // Block light 8 at pos prevents spawning and 7 allows it; the brightness is read back to
        // confirm that 7 took effect.
        level.setBlockLight(pos, 8);
        assertFalse(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, pos, random));
        level.setBlockLight(pos, 7);
        assertEquals(7, level.getBrightness(LightLayer.BLOCK, pos));
        // A dirt floor refuses the spawn and a deepslate floor accepts it.
        level.setBlock(new BlockPos(0, 0, 0), Blocks.DIRT.defaultBlockState(), 3);
        assertFalse(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, pos, random));
        level.setBlock(new BlockPos(0, 0, 0), Blocks.DEEPSLATE.defaultBlockState(), 3);
        assertTrue(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, pos, random));
        // (5, 1, 5) has no roof above it. (0, 63, 0) sits above the stone roof, at height 63.
        assertFalse(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, new BlockPos(5, 1, 5), random));
        assertFalse(HoarderEntity.canSpawn(ModEntities.HOARDER, level, EntitySpawnReason.NATURAL, new BlockPos(0, 63, 0), random));
    }
}
