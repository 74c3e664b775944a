// Stand-in for Minecraft's WorldGenLevel; the stand-in's ServerLevel is one.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel extends ServerLevelAccessor {
    boolean setBlock(BlockPos pos, BlockState state, int flags);

    ServerLevel getLevel();

    long getSeed();

    /**
     * Whether a feature may write at the position; anywhere, but in a generation region.
     */
    default boolean ensureCanWrite(BlockPos pos) {
        return true;
    }

    default int getMinY() {
        return -64;
    }

    default int getMaxY() {
        return Level.MAX_Y - 1;
    }
}
