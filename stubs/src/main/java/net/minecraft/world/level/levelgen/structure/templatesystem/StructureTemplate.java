// Stand-in for Minecraft's StructureTemplate: a size, no blocks; placements are kept as records.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public record StructureTemplate(Vec3i getSize, List<BlockPos> placements) {
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        return placements.add(pos);
    }
}
