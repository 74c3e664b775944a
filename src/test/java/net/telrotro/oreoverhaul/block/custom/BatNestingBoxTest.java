/*
 * Tests the bat nesting box block and its block entity in a flat test level. They cover which way
 * a placed box faces, taking in bats only when it is dark, making guano, handing that guano over
 * on an empty-handed click, dropping it when the inventory is full, marking each change, and
 * saving and loading. Each test places the box with the place helper or setBlock and spawns bats
 * with the bat helper. It then advances the whole world with ModTestSupport.tick, or calls
 * tickLogic by hand, and reads batCount and getGuano from the block entity.
 */
package net.telrotro.oreoverhaul.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.ModTestSupport;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.item.ModItems;

import org.junit.jupiter.api.Test;

class BatNestingBoxTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own level and its
     * own player at (0.5, 1, 3.5), south of the box at (0, 2, 0).
     */
    private final ServerLevel level = ModTestSupport.flatLevel();
    private final ServerPlayer player = ModTestSupport.player(level, 0.5, 1, 3.5);
    private final BlockPos box = new BlockPos(0, 2, 0);

    /**
     * Puts a fresh box item in the main hand and uses it as a click at the centre of the given
     * face of the against block. Clicking the south face of (0, 2, -1) places the box at (0, 2,
     * 0). The result tells whether placement happened.
     */
    private InteractionResult place(BlockPos against, Direction face) {
        ItemStack stack = new ItemStack(ModBlocks.BAT_NESTING_BOX);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(against), face, against, false)));
    }

    /**
     * Spawns a bat at height 2, the box's own height, at the given x and z, and adds it to the
     * level so that world ticks move it.
     */
    private Bat bat(double x, double z) {
        Bat bat = new Bat(EntityType.BAT, level);
        bat.setPos(x, 2, z);
        level.addFreshEntity(bat);
        return bat;
    }

    @Test
    void takesInBatsInTheDarkMakesGuanoAndHandsItOver() {
        // A 7 by 7 stone roof at y 5 shades the box. The second test, which has no roof, expects
        // no bat to be taken in.
        ModTestSupport.fill(level, new BlockPos(-3, 5, -3), new BlockPos(3, 5, 3), Blocks.STONE);
        // The box needs a block to be placed against. Clicking that block's south face puts the
        // box at (0, 2, 0), facing south.
        level.setBlock(new BlockPos(0, 2, -1), Blocks.STONE.defaultBlockState(), 3);
        assertEquals(InteractionResult.SUCCESS, place(new BlockPos(0, 2, -1), Direction.SOUTH));
        assertEquals(Direction.SOUTH, level.getBlockState(box).getValue(BlockStateProperties.HORIZONTAL_FACING));
        Bat first = bat(1.5, 0.5);
        Bat named = bat(-1.5, 0.5);
        // The named bat is expected to stay outside, so only the unnamed one can be counted.
        named.setCustomName("Bruce");

        // Runs 20 + 200 * 30 = 6020 ticks before the box is checked.
        ModTestSupport.tick(level, 20 + 200 * 30);
        BatNestingBoxBlockEntity entity = (BatNestingBoxBlockEntity) level.getBlockEntity(box);
        assertEquals(1, entity.batCount);
        assertTrue(first.isRemoved() && !named.isRemoved());
        int guano = entity.getGuano().getCount();
        // The amount of guano varies between runs, so the check accepts any count from 1 to 3.
        assertTrue(entity.getGuano().is(ModItems.GUANO) && guano >= 1 && guano <= 3);

        // An empty-handed use moves the stored guano into the player's inventory. The sum over
        // every non-equipment slot must equal what the box held.
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(box).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(box), Direction.SOUTH, box, false)));
        assertEquals(guano, player.getInventory().getNonEquipmentItems().stream().filter(s -> s.is(ModItems.GUANO)).mapToInt(ItemStack::getCount).sum());
        assertTrue(entity.getGuano().isEmpty());
        // Once the box is empty, a second click gives PASS instead of SUCCESS.
        assertEquals(InteractionResult.PASS, level.getBlockState(box).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(box), Direction.SOUTH, box, false)));
    }

    @Test
    void aClickOnTopFacesThePlayerAndLightKeepsBatsOut() {
        BlockPos floorBox = new BlockPos(0, 1, 0);
        // The box faces opposite to where the player looks. At the default yaw of 0 the player
        // looks south, so the box faces north; after setYRot(180) it faces south.
        place(floorBox.below(), Direction.UP);
        assertEquals(Direction.NORTH, level.getBlockState(floorBox).getValue(BlockStateProperties.HORIZONTAL_FACING));
        // Clears the spot so the second placement can land in the same place.
        level.setBlock(floorBox, Blocks.AIR.defaultBlockState(), 3);
        player.setYRot(180.0F);
        place(floorBox.below(), Direction.UP);
        assertEquals(Direction.SOUTH, level.getBlockState(floorBox).getValue(BlockStateProperties.HORIZONTAL_FACING));

        // Without a roof, the bat is still present after the same 6020 ticks and the box counts no
        // bats.
        Bat bat = bat(1.5, 0.5);
        ModTestSupport.tick(level, 20 + 200 * 30);
        assertTrue(!bat.isRemoved());
        assertEquals(0, ((BatNestingBoxBlockEntity) level.getBlockEntity(floorBox)).batCount);
    }

    @Test
    void marksEveryChangeForSavingAndDropsWhatAFullInventoryCannotTake() {
        // A one-element array lets the anonymous subclass count calls to setChanged, because
        // captured locals must be effectively final.
        int[] changes = {0};
        // This entity is never added to the level; its tickLogic is driven by hand, with the level
        // and position passed in.
        BatNestingBoxBlockEntity marked = new BatNestingBoxBlockEntity(box, ModBlocks.BAT_NESTING_BOX.defaultBlockState()) {
            @Override
            public void setChanged() {
                changes[0]++;
            }
        };
        bat(1.5, 0.5);
        ModTestSupport.tick(level, 2401);
        // Stone five blocks above the box, at y 7, is in place before the hand-driven ticks start.
        level.setBlock(box.offset(0, 5, 0), Blocks.STONE.defaultBlockState(), 3);
        // There is no upper bound on this loop; it stops only once tickLogic has taken in the bat
        // spawned above.
        while (marked.batCount == 0) {
            marked.tickLogic(level, box);
        }
        // The bat taken in and the guano made in that same tick.
        assertEquals(2, changes[0]);
        // Taking the guano out counts as one more change, making three.
        marked.extractGuano();
        assertEquals(3, changes[0]);

        // A real box placed in the level gives the click path a block entity to work with.
        level.setBlock(box, ModBlocks.BAT_NESTING_BOX.defaultBlockState(), 3);
        BatNestingBoxBlockEntity entity = (BatNestingBoxBlockEntity) level.getBlockEntity(box);
        // One bat set directly and a single tick are expected to leave guano to collect, because
        // the click below must succeed.
        entity.batCount = 1;
        entity.tickLogic(level, box);
        // With every non-equipment slot holding 64 jade there is no room left, so the guano must
        // appear as an item entity within 8 blocks of the box.
        player.getInventory().getNonEquipmentItems().replaceAll(slot -> new ItemStack(ModItems.JADE, 64));
        assertEquals(InteractionResult.SUCCESS, level.getBlockState(box).useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(box), Direction.SOUTH, box, false)));
        assertTrue(level.getEntitiesOfClass(ItemEntity.class, new AABB(box).inflate(8)).get(0).getItem().is(ModItems.GUANO));
    }

    @Test
    void savesAndLoadsItsBatsAndGuano() {
        level.setBlock(box, ModBlocks.BAT_NESTING_BOX.defaultBlockState(), 3);
        BatNestingBoxBlockEntity entity = (BatNestingBoxBlockEntity) level.getBlockEntity(box);
        // Three bats are set directly. The stone above the box, the 801 world ticks and one
        // tickLogic call then produce the guano whose count the reloaded copy must match.
        entity.batCount = 3;
        level.setBlock(box.offset(0, 5, 0), Blocks.STONE.defaultBlockState(), 3);
        ModTestSupport.tick(level, 801);
        entity.tickLogic(level, box);
        CompoundTag saved = entity.saveWithoutMetadata();

        // The copy has no level and is built from the tag alone, so the checks show only what
        // saveWithoutMetadata and loadWithComponents carry between them.
        BatNestingBoxBlockEntity loaded = new BatNestingBoxBlockEntity(box, ModBlocks.BAT_NESTING_BOX.defaultBlockState());
        loaded.loadWithComponents(saved);
        assertEquals(3, loaded.batCount);
        assertEquals(entity.getGuano().getCount(), loaded.getGuano().getCount());
        assertTrue(loaded.getGuano().is(ModItems.GUANO));
    }
}
