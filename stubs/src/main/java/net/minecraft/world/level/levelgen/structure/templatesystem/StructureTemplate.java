// Stand-in for Minecraft's StructureTemplate: a size, no blocks. Each placement is kept as the box
// it fills, cut to the settings' bounding box; a part the level may not write is refused whole.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public record StructureTemplate(Vec3i getSize, List<BoundingBox> placements) {
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        BoundingBox box = settings.getBoundingBox();
        BoundingBox whole = new BoundingBox(pos.getX(), pos.getY(), pos.getZ(),
                pos.getX() + getSize.getX() - 1, pos.getY() + getSize.getY() - 1, pos.getZ() + getSize.getZ() - 1);
        if (box != null && !box.intersects(whole)) {
            return false;
        }
        BoundingBox part = box == null ? whole : new BoundingBox(Math.max(box.minX(), whole.minX()), Math.max(box.minY(), whole.minY()),
                Math.max(box.minZ(), whole.minZ()), Math.min(box.maxX(), whole.maxX()), Math.min(box.maxY(), whole.maxY()), Math.min(box.maxZ(), whole.maxZ()));
        if (level instanceof WorldGenLevel region && !(region.ensureCanWrite(new BlockPos(part.minX(), part.minY(), part.minZ()))
                && region.ensureCanWrite(new BlockPos(part.maxX(), part.maxY(), part.maxZ())))) {
            return false;
        }
        return placements.add(part);
    }
}
