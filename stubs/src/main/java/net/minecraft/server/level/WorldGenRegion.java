// Stand-in for Minecraft's WorldGenRegion: the level a feature is placed through while a chunk
// generates. It reads and writes its server level but, as in the game, refuses a write outside the
// chunk being generated and its eight neighbours.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;
    private final int chunkX;
    private final int chunkZ;

    /**
     * The region generating the chunk that holds the position.
     */
    public WorldGenRegion(ServerLevel level, BlockPos inChunk) {
        this.level = level;
        this.chunkX = inChunk.getX() >> 4;
        this.chunkZ = inChunk.getZ() >> 4;
    }

    @Override
    public boolean ensureCanWrite(BlockPos pos) {
        return Math.abs((pos.getX() >> 4) - chunkX) <= 1 && Math.abs((pos.getZ() >> 4) - chunkZ) <= 1;
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return ensureCanWrite(pos) && level.setBlock(pos, state, flags);
    }

    @Override
    public ServerLevel getLevel() {
        return level;
    }

    @Override
    public long getSeed() {
        return level.getSeed();
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return level.getBlockState(pos);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return level.getBlockEntity(pos);
    }

    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return level.getBrightness(layer, pos);
    }

    @Override
    public boolean canSeeSky(BlockPos pos) {
        return level.canSeeSky(pos);
    }

    @Override
    public int getSeaLevel() {
        return level.getSeaLevel();
    }
}
