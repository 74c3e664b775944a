/*
 * Defines a four-stage crop (ages 0 to 3) that grows on random ticks rather than through ordinary
 * bone meal. Each random tick may advance it one age when it is in the Nether or sits on a coal
 * humus block. The tick then looks for dropped coal humus items nearby, and the first one with a
 * clear line of sight pays for a bone meal step, shown by a line of smoke. The crop survives on
 * farmland or the coal humus block, or on netherrack but only inside the Nether, and it needs
 * enough light or open sky.
 */
package net.telrotro.oreoverhaul.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class IronRootCropBlock extends CropBlock {

    /**
     * Top age, which must match the highest value of AGE and the last index of AGE_TO_SHAPE; the
     * loot condition for ripe drops reads it too.
     */
    public static final int MAX_AGE = 3;

    /**
     * Reuses the shared 0-3 age property; createBlockStateDefinition registers only this property,
     * so the block has four states.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    /**
     * Called from randomTick with the same level passed as both world and serverWorld. Searches a
     * 13x13x13 box around the crop (the unit block grown by 6 on each side) for coal humus item
     * entities, picks the first whose ray to the crop center is unblocked, and spends one item
     * from its stack on a bone meal step.
     */
    public void boostPlantGrowth(Level world, BlockPos plantPos, ServerLevel serverWorld) {

        // Define search area
        AABB searchArea = new AABB(plantPos).inflate(6);

        // Locate ItemEntities with ModItems.COAL_HUMUS
        List<ItemEntity> items = world.getEntitiesOfClass(
                ItemEntity.class,
                searchArea,
                item -> item.getItem().getItem() == ModItems.COAL_HUMUS
        );

        // Stays null when no item is found or every candidate is blocked, and then nothing below
        // runs.
        ItemEntity validCoal = null;

        for (ItemEntity coalItem : items) {
            // Use Vec3 for both the plant and coal item
            Vec3 cropCenter = Vec3.atCenterOf(plantPos);
            // The ray runs from the crop center to the item and tests block collision shapes only,
            // ignoring fluids, so water between them does not block it.
            ClipContext context = getRaycastContext(coalItem, cropCenter);

            HitResult hit = world.clip(context);

            if (hit.getType() == HitResult.Type.MISS) {
                // No blocks in the way, we can use this coal
                validCoal = coalItem;
                // Only the first clear item in list order is used; the others stay where they are
                // for later ticks.
                break;
            }
        }

        // Process the valid coal
        if (validCoal != null) {
            // The state is read again here, so the checks apply to whatever block is currently at
            // plantPos.
            BlockState state = world.getBlockState(plantPos);
            Block block = state.getBlock();

            if (block instanceof BonemealableBlock fertilizable) {
                // For a crop, isValidBonemealTarget is false once it is at MAX_AGE, so a ripe crop
                // never uses up coal humus.
                if (fertilizable.isValidBonemealTarget(world, plantPos, state) && !world.isClientSide()) {
                    // Show the line between crop and coal with particles
                    Vec3 cropCenter = Vec3.atCenterOf(plantPos);
                    spawnParticleLine(serverWorld, cropCenter, validCoal.position());

                    // Perform bonemeal growth
                    fertilizable.performBonemeal(serverWorld, world.getRandom(), plantPos, state);

                    // Consume coal
                    validCoal.getItem().shrink(1);
                    // Pitch is 0.4 divided by a value in [0.8, 1.2), so it ranges from just above
                    // 0.33 up to 0.5; a null player means everyone nearby hears it.
                    world.playSound(null, plantPos, SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.NEUTRAL, 0.2f, 0.4F / (world.getRandom().nextFloat() * 0.4F + 0.8F));
                    // Shrinking the stack does not remove the entity, so an emptied stack is
                    // discarded here; a stack of 5 drops to 4 and stays on the ground.
                    if (validCoal.getItem().isEmpty()) {
                        validCoal.discard(); // Remove the item entity if empty

                    }
                }
            }
        }
    }

    /**
     * Builds the ray from the crop center to the item's position, handing the item entity to
     * ClipContext for its collision context.
     */
    private static @NotNull ClipContext getRaycastContext(ItemEntity coalItem, Vec3 cropCenter) {
        Vec3 coalPos = coalItem.position();

        return new ClipContext(cropCenter, coalPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, coalItem);
    }

    /**
     * Sends count + 1 smoke particles, 21 here, evenly spaced: t steps by 0.05 from 0 at start to
     * 1 at end, so both endpoints get one. Zero spread and zero speed keep each particle exactly
     * on the line.
     */
    private void spawnParticleLine(ServerLevel world, Vec3 start, Vec3 end) {
        int count = 20; // Number of particles in the line
        for (int i = 0; i <= count; i++) {
            double t = i / (double) count;
            double x = start.x + (end.x - start.x) * t;
            double y = start.y + (end.y - start.y) * t;
            double z = start.z + (end.z - start.z) * t;
            world.sendParticles(ParticleTypes.SMOKE, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }


    public IronRootCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * CropBlock's own randomTick is not called, so growth here comes only from the two branches
     * below and the coal humus item search.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Extra growth chance in the nether
        if (world.dimension() == Level.NETHER) {
            int age = this.getAge(state);
            if (age < this.getMaxAge()) {
                float growthSpeed = getGrowthSpeed(this, world, pos); // Retains growth speed logic
                // Odds are 1 in (int)(40 / growthSpeed) + 1; with a speed of 4 that is 1 in 11.
                if (random.nextInt((int) (40.0F / growthSpeed) + 1) == 0) {
                    // The new state is computed from the state passed in, so if this branch and
                    // the coal humus floor branch both hit on one tick, the crop still advances
                    // only one age.
                    world.setBlock(pos, this.getStateForAge(age + 1), Block.UPDATE_CLIENTS);
                }
            }
        }

        // Extra growth chance when planted on a coal humus block
        BlockPos downPos = pos.below();
        BlockState floor = world.getBlockState(downPos);
        if (floor.is(ModBlocks.COAL_HUMUS_BLOCK)) {
            int age = this.getAge(state);
            if (age < this.getMaxAge()) {
                float growthSpeed = getGrowthSpeed(this, world, pos); // Retains growth speed logic
                // Same odds as the Nether branch; the cast truncates, so a speed of 3 gives 40 / 3
                // = 13.33, truncated to 13, plus 1, or 1 in 14.
                if (random.nextInt((int) (40.0F / growthSpeed) + 1) == 0) {
                    world.setBlock(pos, this.getStateForAge(age + 1), Block.UPDATE_CLIENTS);
                }
            }
        }

        // Use nearby coal humus items to bonemeal the crop
        if (world.getBlockState(pos).getBlock() instanceof BonemealableBlock) {
            // The block's state is read again because the branches above may have just changed it.
            boostPlantGrowth(world, pos, world);

        }

        // Queues a scheduled tick for this block three game ticks later, separate from random
        // ticks.
        world.scheduleTick(pos, this, 3);
    }


    @Override
    public boolean isValidBonemealTarget(LevelReader world, BlockPos pos, BlockState state) {
        return super.isValidBonemealTarget(world, pos, state);
    }

    @Override
    public boolean isBonemealSuccess(Level world, RandomSource random, BlockPos pos, BlockState state) {
        return false;
    }

    /**
     * This is the block state property representing
     * the current age of a crop.
     *
     * @return The age property
     */
    public IntegerProperty getAgeProperty() {
        // CropBlock's getAge and getStateForAge go through this property, so returning AGE keeps
        // them within 0-3.
        return AGE;
    }

    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        // CropBlock uses this item as the crop's seed, for example when a player picks the block.
        return ModItems.IRON_ROOT_SEEDS;
    }

    /**
     * Replaces CropBlock's floor check with three accepted floors; canSurvive further limits
     * netherrack to the Nether.
     */
    protected boolean mayPlaceOn(BlockState state, BlockGetter world, BlockPos pos) {
        return state.is(Blocks.FARMLAND) || state.is(Blocks.NETHERRACK) || state.is(ModBlocks.COAL_HUMUS_BLOCK);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only AGE is added, without calling super, so CropBlock's own age property is not part of
        // this block's states.
        builder.add(AGE);
    }

    /**
     * One shape per age, indexed by age, each a post 0.3 blocks wide centered in the block;
     * heights rise from 0.125 at age 0 to 0.5 at age 3.
     */
    private static final VoxelShape[] AGE_TO_SHAPE = {
            Shapes.box(0.35, 0.0, 0.35, 0.65, 0.125, 0.65),
            Shapes.box(0.35, 0.0, 0.35, 0.65, 0.25, 0.65),
            Shapes.box(0.35, 0.0, 0.35, 0.65, 0.4, 0.65),
            Shapes.box(0.35, 0.0, 0.35, 0.65, 0.5, 0.65),
    };


    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The array length must follow MAX_AGE, since any age outside 0-3 would index past its
        // end.
        return AGE_TO_SHAPE[this.getAge(state)];
    }


    @Override
    public boolean canSurvive(BlockState state, LevelReader worldView, BlockPos pos) {
        // Check light level condition: Either light level >= 8 or block is exposed to the sky
        if (worldView.getRawBrightness(pos, 0) < 8 && !worldView.canSeeSky(pos)) {
            // Fails only when both conditions hold, so light level 5 under open sky still
            // survives.
            return false;
        }

        // Check for valid ground
        BlockPos downPos = pos.below();
        BlockState floor = worldView.getBlockState(downPos);

        // Handle nether condition
        if (floor.is(Blocks.NETHERRACK) ) {
            // A LevelReader that is not a full Level has no dimension to check, so netherrack is
            // refused in that case.
            if (worldView instanceof Level world) {
                return world.dimension() == Level.NETHER; // Ensure it's in the nether
            }
            return false; // Dimension cannot be checked
        }

        // Call super method for other valid placement conditions
        return super.canSurvive(state, worldView, pos);
    }
}
