/*
 * On right-click, passes the player, level and held stack to DetectorUseHandler.useDetector. It
 * returns SUCCESS when that reports true and FAIL otherwise.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.telrotro.oreoverhaul.item.custom.Handler.DetectorUseHandler;

public class JadeDetectorItem extends Item {
    public JadeDetectorItem(Properties settings) {
        super(settings);
    }
    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        boolean success = DetectorUseHandler.useDetector(player, world, stack);
        return success ? InteractionResult.SUCCESS : InteractionResult.FAIL;
    }
}
