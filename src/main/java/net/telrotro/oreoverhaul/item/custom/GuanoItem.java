/*
 * Makes an item that works as a stronger bone meal and can also plant seagrass. useOn first tries
 * applyGuano on the clicked block. Only if that fails, and the clicked face is sturdy, does it try
 * growWaterPlant on the block just past that face. Each helper needs a ServerLevel, so on the
 * client both return false. Each helper takes one item from the held stack and sends its own
 * particles when it succeeds. useOn then adds the bone meal sound, the arm swing and the
 * interact-finish game event, and returns SUCCESS; otherwise it returns PASS.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;

public class GuanoItem extends Item {
    public GuanoItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level world = context.getLevel();
        BlockPos blockPos = context.getClickedPos();
        // The neighbour across the clicked face, where growWaterPlant looks for water; clicking
        // the top of a seabed block targets the water block above it.
        BlockPos adjacentPos = blockPos.relative(context.getClickedFace());

        boolean used = false;
        if (applyGuano(context.getItemInHand(), world, blockPos)) {
            used = true;
        } else {
            BlockState blockState = world.getBlockState(blockPos);
            // Seagrass is only tried against a sturdy face, so clicking a non-solid side, such as
            // a slab's open side, never plants anything.
            boolean isSolid = blockState.isFaceSturdy(world, blockPos, context.getClickedFace());
            if (isSolid && growWaterPlant(context.getItemInHand(), world, adjacentPos)) {
                used = true;
            }
        }

        if (used) {
            if (!world.isClientSide()) {
                world.playSound(null, blockPos, SoundEvents.BONE_MEAL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            if (context.getPlayer() != null) {
                context.getPlayer().swing(context.getHand(), true);
                context.getPlayer().gameEvent(GameEvent.ITEM_INTERACT_FINISH);
            }

            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.PASS;
        }
    }

    private static boolean applyGuano(ItemStack stack, Level world, BlockPos pos) {
        BlockState blockState = world.getBlockState(pos);
        // Bails out on the client, on blocks that cannot take bone meal, and on ones that refuse
        // it in their current state, such as a fully grown crop.
        if (!(blockState.getBlock() instanceof BonemealableBlock fertilizable) || !fertilizable.isValidBonemealTarget(world, pos, blockState) || !(world instanceof ServerLevel serverWorld)) {
            return false;
        }

        boolean grew = false;
        // Up to five growth steps from one item.
        int maxAttempts = 5;

        for (int i = 0; i < maxAttempts; i++) {
            // Re-read because the previous growth step may have changed the state, or grown it into
            // another block (a sapling into a tree), which ends the loop.
            blockState = world.getBlockState(pos);
            if (blockState.getBlock() != fertilizable) {
                break;
            }
            // The odds fall per step: 1.0, 0.8, 0.6, 0.4, then 0.3. All five steps run only with
            // chance 1 × 0.8 × 0.6 × 0.4 × 0.3 = 0.0576, before the block's own success checks.
            float chance = switch (i) {
                case 0 -> 1.0f;
                case 1 -> 0.8f;
                case 2 -> 0.6f;
                case 3 -> 0.4f;
                default -> 0.3f;
            };

            // nextFloat is below 1, so the first roll always passes and only isBonemealSuccess can
            // stop step 0. Any failed roll or failed check ends the loop rather than skipping a
            // step.
            if (serverWorld.getRandom().nextFloat() <= chance && fertilizable.isBonemealSuccess(world, serverWorld.getRandom(), pos, blockState)) {
                fertilizable.performBonemeal(serverWorld, serverWorld.getRandom(), pos, blockState);
                grew = true;
            } else {
                break;
            }
        }

        // One item is used whether one step or five succeeded; if no step succeeded, nothing is
        // consumed.
        if (grew) {
            stack.shrink(1);
            serverWorld.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                    pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    15, 0.4, 0.4, 0.4, 0.02);
            return true;
        }

        return false;
    }

    private static boolean growWaterPlant(ItemStack stack, Level world, BlockPos pos) {
        BlockState blockState = world.getBlockState(pos);
        // Only a full water source (fluid amount 8) where seagrass can stand qualifies.
        if (!blockState.is(Blocks.WATER) || world.getFluidState(pos).getAmount() != FluidState.AMOUNT_FULL || !Blocks.SEAGRASS.defaultBlockState().canSurvive(world, pos) || !(world instanceof ServerLevel serverWorld)) {
            return false;
        }

        // Refuses to plant over existing seagrass or tall seagrass, so repeated clicks on the same
        // spot do not stack plants upward.
        BlockState below = world.getBlockState(pos.below());
        if (below.is(Blocks.SEAGRASS) || below.is(Blocks.TALL_SEAGRASS)) {
            return false;
        }

        // Updates neighbours and sends the change to clients.
        serverWorld.setBlock(pos, Blocks.SEAGRASS.defaultBlockState(), Block.UPDATE_ALL);

        serverWorld.sendParticles(ParticleTypes.HAPPY_VILLAGER,
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                10, 0.3, 0.3, 0.3, 0.02);

        // Consumed only after the seagrass is actually placed.
        stack.shrink(1);
        return true;
    }
}
