/*
 * Thrown smoke bomb. On hitting anything, it plays a low extinguish sound at the impact point,
 * then releases three particle bursts of smoke and cloud around its own position before removing
 * itself. All of this runs on the server.
 */
package net.telrotro.oreoverhaul.entity.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.item.ModItems;

public class SmokeBombEntity extends ThrowableItemProjectile {
    public SmokeBombEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Starts just below the thrower's eye height, with the thrower as owner.
     */
    public SmokeBombEntity(Level world, LivingEntity owner) {
        super(ModEntities.SMOKE_BOMB, world);
        this.setOwner(owner);
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.SMOKE_BOMB;
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);

        if(!level().isClientSide()) {
            ServerLevel serverWorld = (ServerLevel) level();

            // Pitch is 0.4 divided by a random value from 0.8 to 1.2, so it ranges from about 0.33
            // to 0.5.
            serverWorld.playSound(null, hitResult.getLocation().x, hitResult.getLocation().y, hitResult.getLocation().z, SoundEvents.GENERIC_EXTINGUISH_FIRE, SoundSource.NEUTRAL, 1.5F, 0.4F / (serverWorld.getRandom().nextFloat() * 0.4F + 0.8F));

            // The bursts are issued once per player in the level, so with no players nothing is
            // sent. In each call the count is followed by the x, y and z spread and a particle
            // speed; for example, 2300 signal-smoke particles spread 1.5 blocks each way.
            for(ServerPlayer player : serverWorld.players()) {
                serverWorld.sendParticles(ParticleTypes.CAMPFIRE_SIGNAL_SMOKE, this.getX(), this.getY(), this.getZ(), 2300, 1.5, 1.5, 1.5, 0.01);
                serverWorld.sendParticles(ParticleTypes.LARGE_SMOKE, this.getX(), this.getY(), this.getZ(), 250, 2.0, 1.5, 2.0, 0.05);
                serverWorld.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(), 80, 2.5, 1.0, 2.5, 0.02);
            }

            this.discard();
        }
    }
}
