// Stand-in for Minecraft's BlockPredicate: a test of the block at a position, kept as settings.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public interface BlockPredicate {
    BlockPredicate ONLY_IN_AIR_PREDICATE = matchesBlocks(Blocks.AIR);

    static BlockPredicate matchesBlocks(Block... blocks) {
        return new MatchingBlocksPredicate(List.of(blocks));
    }
}
