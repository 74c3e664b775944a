/*
 * A throwable projectile. When it hits something on the server, it fills the air cells of the
 * 3×3×3 cube around the hit point with fire, plays the fire charge sound and discards itself. The
 * client copy only runs the base hit handling.
 */
package net.telrotro.oreoverhaul.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.HitResult;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.item.ModItems;

/**
 * Thrown bomb that sets fire to the air blocks around where it lands, then removes itself.
 */
public class FireBombEntity extends ThrowableItemProjectile {
    /**
     * Form that matches an entity type's factory; it sets no owner and no position.
     */
    public FireBombEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    public FireBombEntity(Level world, LivingEntity owner) {
        super(ModEntities.FIRE_BOMB, world);
        this.setOwner(owner);
        // Starts just below the thrower's eyes; CryoShardItem.throwProjectile then sets its speed
        // and direction.
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.FIRE_BOMB;
    }

    @Override
    protected void onHit(HitResult hitResult) {
        // The base handling for a block or entity hit runs before any fire is placed.
        super.onHit(hitResult);

        if (!level().isClientSide()) {
            ServerLevel serverWorld = (ServerLevel) level();
            // containing rounds each coordinate down, so a hit at (10.7, 64.0, -3.2) centres on
            // block (10, 64, -4).
            BlockPos center = BlockPos.containing(hitResult.getLocation());
            // Fire goes into every air block within one block of the impact where fire can stand.
            for (BlockPos pos : BlockPos.betweenClosed(center.offset(-1, -1, -1), center.offset(1, 1, 1))) {
                // Only air is replaced, so no block already at the impact is overwritten.
                if (serverWorld.getBlockState(pos).isAir() && BaseFireBlock.canBePlacedAt(serverWorld, pos, getDirection())) {
                    // getState chooses the fire block that fits the spot, and UPDATE_ALL_IMMEDIATE
                    // tells neighbours and clients at once.
                    serverWorld.setBlock(pos, BaseFireBlock.getState(serverWorld, pos), Block.UPDATE_ALL_IMMEDIATE);
                }
            }
            serverWorld.playSound(null, getX(), getY(), getZ(), SoundEvents.FIRECHARGE_USE, SoundSource.NEUTRAL, 1.0F, 1.0F);
            // Removing the bomb here means it hits only once.
            this.discard();
        }
    }
}
