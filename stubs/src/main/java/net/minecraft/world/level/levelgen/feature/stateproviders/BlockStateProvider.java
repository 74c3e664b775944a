// Stand-in for Minecraft's BlockStateProvider: here always one block state.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockStateProvider(BlockState state) {
    public static BlockStateProvider simple(Block block) {
        return new BlockStateProvider(block.defaultBlockState());
    }
}
