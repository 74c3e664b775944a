/*
 * Tests the throwable items. A player at (0.5, 1, 0.5) throws a smoke bomb, a fire bomb or a cryo
 * shard. The world then ticks until the projectile is removed, and the tests check the particles,
 * fire blocks, damage and effect cloud left behind. throwAndLand does the throw, checks that one
 * item was used, and returns the removed entity so the tests can read where it ended up. The
 * creative test checks that nothing is used up.
 */
package net.telrotro.oreoverhaul.entity.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class ThrownItemsTest {
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 0.5);
    private final AABB everywhere = new AABB(-50, -50, -50, 50, 50, 50);

    /**
     * Throws one of the stack south along the level, then lets the world run until it lands.
     */
    private <T extends Entity> T throwAndLand(Item item, Class<T> type, float pitch) {
        // Three items, so the drop to 2 shows that exactly one was used.
        ItemStack stack = new ItemStack(item, 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Pitch 0 throws level; 30 aims downward.
        player.setXRot(pitch);
        stack.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, stack.getCount());
        // No entity of the type exists before the throw, so the first one in the cube is the
        // thrown one.
        T thrown = level.getEntitiesOfClass(type, everywhere).get(0);
        ModTestSupport.tick(level, 40);
        assertTrue(thrown.isRemoved());
        return thrown;
    }

    @Test
    void smokeBombBurstsIntoSmokeAtTheWallItHits() {
        // A stone wall across z 6, from x -8 to 8 and y 1 to 4, stops the smoke bomb. The burst
        // must be 2300 signal smoke particles centred within 0.05 of z 6.
        ModTestSupport.fill(level, new BlockPos(-8, 1, 6), new BlockPos(8, 4, 6), Blocks.STONE);
        throwAndLand(ModItems.SMOKE_BOMB, SmokeBombEntity.class, 0.0F);
        assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.CAMPFIRE_SIGNAL_SMOKE && p.count() == 2300
                && Math.abs(p.z() - 6.0) < 0.05), level.particles.toString());
    }

    @Test
    void fireBombSetsFireAroundWhereItLands() {
        FireBombEntity bomb = throwAndLand(ModItems.FIRE_BOMB, FireBombEntity.class, 30.0F);
        // The removed bomb's block position is where it landed. The 5 by 5 by 5 cube around that
        // spot must hold exactly 9 fires, while the floor block at the origin stays stone.
        BlockPos landed = bomb.blockPosition();
        long fires = BlockPos.betweenClosedStream(landed.offset(-2, -2, -2), landed.offset(2, 2, 2))
                .filter(pos -> level.getBlockState(pos).is(Blocks.FIRE)).count();
        assertEquals(9, fires);
        assertTrue(level.getBlockState(new BlockPos(0, 0, 0)).is(Blocks.STONE));
    }

    @Test
    void cryoShardHurtsWhatItHitsAndLeavesASlowingCloud() {
        Bat bat = new Bat(EntityType.BAT, level);
        // The bat hovers 4 blocks south of the player, in the level throw's path.
        bat.setPos(0.5, 1.2, 4.5);
        level.addFreshEntity(bat);

        throwAndLand(ModItems.CRYO_SHARD, CryoShardEntity.class, 0.0F);
        // The shard deals 4 damage, credited to the player, and leaves one cloud of radius 3 that
        // gives slowness at amplifier 2.
        assertEquals(bat.getMaxHealth() - 4.0F, bat.getHealth());
        assertEquals(player, bat.getLastHurtByMob());
        List<AreaEffectCloud> clouds = level.getEntitiesOfClass(AreaEffectCloud.class, everywhere);
        assertEquals(1, clouds.size());
        assertEquals(3.0F, clouds.get(0).getRadius());
        assertEquals(MobEffects.SLOWNESS, clouds.get(0).getEffects().get(0).effect());
        assertEquals(2, clouds.get(0).getEffects().get(0).amplifier());
    }

    @Test
    void creativePlayersKeepWhatTheyThrow() {
        // In creative mode the stack stays at 3, but a shard is still spawned.
        player.setGameMode(GameType.CREATIVE);
        ItemStack stack = new ItemStack(ModItems.CRYO_SHARD, 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(3, stack.getCount());
        assertInstanceOf(CryoShardEntity.class, level.getEntitiesOfClass(CryoShardEntity.class, everywhere).get(0));
    }
}
