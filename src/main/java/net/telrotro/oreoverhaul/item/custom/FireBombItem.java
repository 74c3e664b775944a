/*
 * Throws a fire bomb through CryoShardItem.throwProjectile. A new FireBombEntity is built on both
 * sides, but only the server's copy is added to the world.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.telrotro.oreoverhaul.entity.custom.FireBombEntity;

public class FireBombItem extends Item {
    public FireBombItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        return CryoShardItem.throwProjectile(world, player, hand, new FireBombEntity(world, player));
    }
}
