// Stand-in for Minecraft's HurtByTargetGoal: the mob targets whoever last hurt it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    private final PathfinderMob mob;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        // This stub ignores toIgnoreDamage. In the game, attackers of those classes are not taken
        // as targets.
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker.isAlive() && attacker != mob.getTarget();
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
    }
}
