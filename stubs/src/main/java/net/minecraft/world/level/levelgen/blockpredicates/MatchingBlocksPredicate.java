// Stand-in for Minecraft's MatchingBlocksPredicate: the block must be one of these.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.world.level.block.Block;

record MatchingBlocksPredicate(List<Block> blocks) implements BlockPredicate {
}
