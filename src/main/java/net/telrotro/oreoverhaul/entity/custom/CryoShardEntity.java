/*
 * Thrown cryo shard projectile. When it hits an entity it deals 4 thrown damage credited to its
 * owner. On any hit it leaves a slowing snowflake cloud, plays a glass-break sound and removes
 * itself. The vanilla dispatch in onHit runs onHitEntity first, so an entity hit does its damage
 * and then still gets the cloud. All effects happen on the server only, and getDefaultItem
 * supplies the item shown when no stack was set.
 */
package net.telrotro.oreoverhaul.entity.custom;

import net.minecraft.client.model.geom.builders.UVPair;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.item.ModItems;

public class CryoShardEntity extends ThrowableItemProjectile {
    private float rotation;
    public UVPair groundedOffset;

    public CryoShardEntity(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Spawns the shard just below the thrower's eye height and records the thrower as owner, so
     * the damage source can name it as attacker.
     */
    public CryoShardEntity(LivingEntity livingEntity, Level world) {
        super(ModEntities.CRYO_SHARD, world);
        this.setOwner(livingEntity);
        this.setPos(livingEntity.getX(), livingEntity.getEyeY() - 0.1, livingEntity.getZ());
    }

    @Override
    protected void onHitEntity(EntityHitResult entityHitResult) {
        if(!level().isClientSide()) {
            ServerLevel serverWorld = (ServerLevel) level();
            super.onHitEntity(entityHitResult);
            Entity entity = entityHitResult.getEntity();
            // Damage is fixed at 4.0 whatever the speed; the thrown damage source names the shard
            // as direct cause and the owner, if any, as attacker.
            entity.hurtServer(serverWorld, this.damageSources().thrown(this, this.getOwner()), 4.0f);
            if(!level().isClientSide()) {
                level().broadcastEntityEvent(this, EntityEvent.DEATH);
                this.discard();
            }
        }
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        if(!level().isClientSide()) {
            AreaEffectCloud effectCloud = new AreaEffectCloud(level(), this.getX(), this.getY(), this.getZ());
            // The cloud covers a 3-block radius for 100 ticks and gives entities inside Slowness
            // at amplifier 2, which is level III, for 100 ticks.
            effectCloud.setRadius(3);
            effectCloud.setDuration(100);
            effectCloud.setCustomParticle(ParticleTypes.SNOWFLAKE);
            effectCloud.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
            level().addFreshEntity(effectCloud);
            level().playSound(null, getX(), getY(), getZ(), SoundEvents.GLASS_BREAK, this.getSoundSource(), 1, 1);
            this.discard();
        }

    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.CRYO_SHARD;
    }
}
