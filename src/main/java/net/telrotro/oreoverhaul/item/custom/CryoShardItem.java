/*
 * An item whose use throws a cryo shard. The shared static throwProjectile does the work, and
 * FireBombItem and SmokeBombItem call it with their own entities. The caller builds the projectile
 * on both sides, but only the server adds it to the world.
 */
package net.telrotro.oreoverhaul.item.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.telrotro.oreoverhaul.entity.custom.CryoShardEntity;

/**
 * Thrown like a snowball. The smoke and fire bombs are thrown through {@link #throwProjectile}.
 */
public class CryoShardItem extends Item {
    public CryoShardItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        return throwProjectile(world, player, hand, new CryoShardEntity(player, world));
    }

    /**
     * Launches the projectile along the player's look on the server and uses one item, none in
     * creative.
     */
    static InteractionResult throwProjectile(Level world, Player player, InteractionHand hand, ThrowableItemProjectile projectile) {
        ItemStack stack = player.getItemInHand(hand);
        // The sound plays on both sides with a null player. The pitch is 0.4 divided by a value in
        // [0.8, 1.2), so it falls between about 0.33 and 0.5.
        world.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F / (world.getRandom().nextFloat() * 0.4F + 0.8F));
        if (world instanceof ServerLevel) {
            // The flying projectile shows a one-item copy of the held stack, so components such as
            // a custom name carry over.
            projectile.setItem(stack.copyWithCount(1));
            // Uses roll offset 0, speed 1.5 and inaccuracy 1.0, the snowball's values;
            // shootFromRotation also adds the thrower's own movement.
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            world.addFreshEntity(projectile);
        }
        // This runs on both sides, so the client's hand changes at once rather than waiting for
        // the server.
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
