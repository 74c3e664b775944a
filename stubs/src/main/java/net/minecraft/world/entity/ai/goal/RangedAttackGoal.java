// Stand-in for Minecraft's RangedAttackGoal: while the mob has a target, it closes in until the
// target is within range and seen, then attacks once every attackInterval ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Unlike Minecraft's goal, this one never turns the mob toward its target. It also stops and
 * shoots as soon as the target is in range and seen, without first counting ticks of sight.
 */
public class RangedAttackGoal extends Goal {
    private final RangedAttackMob rangedAttackMob;
    private final Mob mob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int attackInterval, float attackRadius) {
        if (!(rangedAttackMob instanceof Mob mob)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = rangedAttackMob;
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.attackInterval = attackInterval;
        this.attackRadius = attackRadius;
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void stop() {
        attackTime = 0;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        double distance = Math.sqrt(mob.distanceToSqr(target));
        if (distance > attackRadius || !mob.hasLineOfSight(target)) {
            mob.getNavigation().moveTo(target.getX(), target.getY(), target.getZ(), speedModifier);
        } else if (attackTime-- <= 0) {
            mob.getNavigation().stop();
            rangedAttackMob.performRangedAttack(target, (float) Math.max(0.1, distance / attackRadius));
            attackTime = attackInterval;
        }
    }
}
