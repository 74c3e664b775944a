// Stand-in for Minecraft's Projectile: an owner, the shot, and a tick that flies the projectile
// along its motion to what it hits and hands that to onHit.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private static final double GRAVITY = 0.03;
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * Sets the motion along the given direction at the given speed, spread by the inaccuracy.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z).normalize().add(
                random.triangle(0.0, 0.0172275 * inaccuracy),
                random.triangle(0.0, 0.0172275 * inaccuracy),
                random.triangle(0.0, 0.0172275 * inaccuracy));
        setDeltaMovement(direction.scale(velocity));
        setYRot((float) Math.toDegrees(Math.atan2(direction.x, direction.z)));
        setXRot((float) Math.toDegrees(Math.atan2(direction.y, direction.horizontalDistance())));
    }

    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.getDeltaMovement();
        setDeltaMovement(getDeltaMovement().add(shooterMotion.x, shooter.onGround() ? 0.0 : shooterMotion.y, shooterMotion.z));
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 from = position();
        Vec3 to = from.add(getDeltaMovement());
        HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.getType() != HitResult.Type.MISS) {
            to = hit.getLocation();
        }
        EntityHitResult entityHit = findHitEntity(from, to);
        if (entityHit != null) {
            hit = entityHit;
            to = hit.getLocation();
        }
        // As in the game, the projectile moves to the hit point first, then hits.
        setPos(to.x, to.y, to.z);
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0.0, -GRAVITY, 0.0));
        if (hit.getType() != HitResult.Type.MISS) {
            onHit(hit);
        }
    }

    /**
     * The first living entity, other than the owner, whose box the path crosses.
     */
    private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
        Vec3 path = to.subtract(from);
        int steps = Math.max(1, (int) Math.ceil(path.length() * 20));
        List<Entity> candidates = level().getEntitiesOfClass(Entity.class,
                new net.minecraft.world.phys.AABB(from, to).inflate(1.0),
                entity -> entity != this && entity != owner && entity instanceof net.minecraft.world.entity.LivingEntity);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(path.scale((double) i / steps));
            for (Entity entity : candidates) {
                if (entity.getBoundingBox().inflate(0.3).contains(point)) {
                    return new EntityHitResult(entity, point);
                }
            }
        }
        return null;
    }

    /**
     * Hands an entity hit to onHitEntity and a block hit to onHitBlock.
     */
    protected void onHit(HitResult result) {
        if (result.getType() == HitResult.Type.ENTITY) {
            onHitEntity((EntityHitResult) result);
        } else if (result.getType() == HitResult.Type.BLOCK) {
            onHitBlock((BlockHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }
}
