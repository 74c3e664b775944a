package net.telrotro.oreoverhaul.item.custom.Handler;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.telrotro.oreoverhaul.block.ModBlocks;

public class DetectorUseHandler {
    /**
     * Blocks searched in each direction from the player.
     */
    private static final int RANGE = 8;

    /**
     * Finds the nearest jade ore, stone or deepslate, within RANGE blocks, tells the player where it
     * is and wears the detector by one. Returns false, and says so, when there is none.
     */
    public static boolean useDetector(Player player, Level world, ItemStack stack) {
        BlockPos origin = player.blockPosition();
        Optional<BlockPos> found = BlockPos.betweenClosedStream(origin.offset(-RANGE, -RANGE, -RANGE), origin.offset(RANGE, RANGE, RANGE))
                .filter(pos -> isJadeOre(world.getBlockState(pos)))
                .map(BlockPos::immutable)
                .min(Comparator.comparingDouble(pos -> pos.distSqr(origin)));

        if (found.isEmpty()) {
            player.displayClientMessage(Component.literal("No jade ore within " + RANGE + " blocks."), true);
            return false;
        }

        BlockPos pos = found.get();
        player.displayClientMessage(Component.literal("Jade ore at " + pos.getX() + " " + pos.getY() + " " + pos.getZ()
                + " (~" + (int) Math.sqrt(pos.distSqr(origin)) + " blocks away)"), true);
        stack.hurtAndBreak(1, player, player.getMainHandItem() == stack ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        return true;
    }

    private static boolean isJadeOre(BlockState state) {
        return state.is(ModBlocks.JADE_ORE) || state.is(ModBlocks.DEEPSLATE_JADE_ORE);
    }
}
