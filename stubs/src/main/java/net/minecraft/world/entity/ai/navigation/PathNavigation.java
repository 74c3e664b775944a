// Stand-in for Minecraft's PathNavigation: walks the mob in a straight line to where it was sent,
// at its movement speed times the given modifier. No pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        // Always true in this stub. In the game it gives false when no path is found.
        return true;
    }

    public boolean isDone() {
        return target == null;
    }

    public void stop() {
        target = null;
        mob.setDeltaMovement(Vec3.ZERO);
    }

    public void tick() {
        if (target == null) {
            return;
        }
        Vec3 toTarget = target.subtract(mob.position());
        double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
        if (toTarget.length() <= step) {
            mob.setPos(target.x, target.y, target.z);
            stop();
        } else {
            Vec3 motion = toTarget.normalize().scale(step);
            mob.setDeltaMovement(motion);
            mob.setPos(mob.getX() + motion.x, mob.getY() + motion.y, mob.getZ() + motion.z);
        }
    }
}
