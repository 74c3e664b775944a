// Stand-in for Minecraft's BlockItem: places its block where it is used, if the block can stand
// there.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        Item.registerBlock(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        Level level = placeContext.getLevel();
        BlockPos pos = placeContext.getClickedPos();
        if (!level.getBlockState(pos).canBeReplaced()) {
            return InteractionResult.FAIL;
        }
        BlockState state = block.getStateForPlacement(placeContext);
        if (state == null || !state.canSurvive(level, pos)) {
            return InteractionResult.FAIL;
        }
        ItemStack stack = context.getItemInHand();
        // Unlike the game's, this places the block without checking for entities in the way,
        // playing a sound or applying block entity data.
        level.setBlock(pos, state, 11);
        block.setPlacedBy(level, pos, state, context.getPlayer(), stack);
        stack.consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
