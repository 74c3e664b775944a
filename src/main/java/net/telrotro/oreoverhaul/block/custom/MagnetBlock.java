/*
 * A block that keeps a self-rescheduling server tick. Placing it schedules the first tick two
 * ticks later. Each tick then nudges every item entity inside a box around the block towards the
 * block's centre and schedules the next tick, so the pulls add up over time.
 */
package net.telrotro.oreoverhaul.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Pulls dropped items within RANGE blocks towards itself, every other tick from the moment it is
 * placed.
 */
public class MagnetBlock extends Block {
    /**
     * Distance the block's own 1×1×1 box is grown on every side, which gives a 17-block cube.
     * Items in its corners are farther than 8 blocks from the centre and are still pulled.
     */
    private static final double RANGE = 8.0;
    /**
     * Speed added on each pull, in blocks per tick, along the unit vector towards the centre. With
     * one pull every 2 ticks, an item gains 0.1 blocks per tick of speed each 2 ticks.
     */
    private static final double PULL = 0.1;

    public MagnetBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        world.scheduleTick(pos, this, 2);
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        Vec3 center = Vec3.atCenterOf(pos);
        for (ItemEntity item : world.getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(RANGE), item -> true)) {
            // Normalising makes the pull equally strong at any distance. An item at the exact
            // centre gives a zero vector, so it gets no pull.
            Vec3 pull = center.subtract(item.position()).normalize().scale(PULL);
            item.setDeltaMovement(item.getDeltaMovement().add(pull));
        }
        // Without this reschedule the magnet would pull only once.
        world.scheduleTick(pos, this, 2);
    }
}
