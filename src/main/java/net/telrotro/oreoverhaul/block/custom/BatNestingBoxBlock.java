/*
 * A block that faces away from the surface it was clicked on and has a thin box outline for each
 * direction. Placement on the server starts a scheduled-tick loop. The first tick comes 20 ticks
 * later. Each tick lets the block entity gather bats and produce guano, sprays drip particles
 * while bats are present and schedules the next tick 200 ticks on. Using the box without an item
 * gives the stored guano to the player.
 */
package net.telrotro.oreoverhaul.block.custom;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.telrotro.oreoverhaul.particle.ModParticles;

public class BatNestingBoxBlock extends Block implements EntityBlock {
    /**
     * Only the four horizontal directions are possible, so the shape map below needs no UP or DOWN
     * entry.
     */
    private static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public BatNestingBoxBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Clicking the side of a block faces the box the way that side points. Clicking a top or
        // bottom turns it toward the player instead; for example, a player looking north gets a
        // south-facing box.
        Direction targetFace = ctx.getClickedFace();
        if (targetFace.getAxis().isVertical()) {
            targetFace = ctx.getHorizontalDirection().getOpposite();
        }
        return this.defaultBlockState().setValue(FACING, targetFace);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BatNestingBoxBlockEntity(pos, state);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        // Scheduled ticks belong to the server, so the client skips starting the loop.
        if (!world.isClientSide()) {
            world.scheduleTick(pos, this, 20);
        }
    }

    /**
     * Each shape is 14 pixels wide and 14 tall and sits against the side opposite its facing. For
     * example, NORTH spans z 11 to 16, the back edge of the cell.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Util.make(Maps.newEnumMap(Direction.class), map -> {
        map.put(Direction.NORTH, Block.box(1, 0, 11, 15, 14, 16));
        map.put(Direction.EAST, Block.box(0, 0, 1, 6, 14, 15));
        map.put(Direction.SOUTH, Block.box(1, 0, 0, 15, 14, 5));
        map.put(Direction.WEST, Block.box(11, 0, 1, 16, 14, 15));
    });

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPES.get(state.getValue(FACING));
    }

    @Override
    public void tick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        BatNestingBoxBlockEntity be = (BatNestingBoxBlockEntity) world.getBlockEntity(pos);
        // If the block entity is missing, the work is skipped, but the tick below is still
        // rescheduled.
        if (be != null) {
            be.tickLogic(world, pos);

            // The particle count grows with the bat count; for example, 3 bats give 5 drips. They
            // all come from one point low on the west edge, with almost no spread.
            if (be.batCount > 0) {
                double x = pos.getX() + 0.1;
                double y = pos.getY() + 0.1;
                double z = pos.getZ() + 0.5;
                world.sendParticles(ModParticles.GUANO_DRIP_PARTICLE, x, y, z, 2 + be.batCount, 0.01, 0.01, 0.01, 1.0);
            }
        }
        // Keeps the box ticking on its own schedule
        world.scheduleTick(pos, this, 200);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Runs only on the server. The client, or a box with an empty slot, returns PASS so other
        // interaction handling can go on.
        if (!world.isClientSide()) {
            BatNestingBoxBlockEntity be = (BatNestingBoxBlockEntity) world.getBlockEntity(pos);
            if (be != null && !be.getGuano().isEmpty()) {
                ItemStack dropped = be.extractGuano();
                // What a full inventory cannot take is dropped at the player.
                if (!player.addItem(dropped)) {
                    player.drop(dropped, false);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // Drawn from its block model.
        return RenderShape.MODEL;
    }
}
