/*
 * scanFire checks whether a survival or adventure player on the server stands within one block of
 * fire or lava. If so, and sulfur dust is not on cooldown, it sets off an explosion at the
 * player's position and starts a cooldown. It returns true only when an explosion happened.
 */
package net.telrotro.oreoverhaul.item.custom.Handler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.telrotro.oreoverhaul.item.ModItems;

public class SulfurExplodeUseHandler {

    public static boolean scanFire(Player player, Level world) {
        if (!(world instanceof ServerLevel serverWorld)) return false;

        if (player.isCreative() || player.isSpectator()) return false;
        BlockPos playerPos = player.blockPosition();

        // The box runs from the centre of the block at −1,−1,−1 to the centre of the one at
        // +1,+1,+1. Block positions are floored from those corners, so the stream covers exactly
        // the 3×3×3 = 27 blocks around the player.
        AABB searchBox = new AABB(
                Vec3.atCenterOf(playerPos.offset(-1, -1, -1)),
                Vec3.atCenterOf(playerPos.offset(1, 1, 1))
        );
        boolean fireFound = BlockPos.betweenClosedStream(searchBox)
                .anyMatch(pos -> serverWorld.getBlockState(pos).is(Blocks.FIRE) || serverWorld.getBlockState(pos).is(Blocks.LAVA));

        if (fireFound) {
            // The cooldown is keyed on the sulfur dust item, so while it runs, nearby fire gives
            // false with no explosion.
            if (!player.getCooldowns().isOnCooldown(ModItems.SULFUR_DUST.getDefaultInstance())) {
                world.explode(
                        null,
                        player.getX(), player.getY(), player.getZ(),
                        4.0f,
                        Level.ExplosionInteraction.BLOCK
                );
                // 100 ticks is 5 seconds at 20 ticks per second.
                player.getCooldowns().addCooldown(ModItems.SULFUR_DUST.getDefaultInstance(), 100);
                return true;
            }
        }

        return false;
    }
}
