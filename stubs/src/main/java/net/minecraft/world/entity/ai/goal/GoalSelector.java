// Stand-in for Minecraft's GoalSelector: runs a mob's goals, lowest priority number first. Goals
// here never lock each other out.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return goals;
    }

    /**
     * Stops running goals that may not go on, starts idle goals that may be used, then ticks the
     * running ones.
     */
    public void tick() {
        for (WrappedGoal goal : goals) {
            if (goal.running && !goal.getGoal().canContinueToUse()) {
                goal.running = false;
                goal.getGoal().stop();
            } else if (!goal.running && goal.getGoal().canUse()) {
                goal.running = true;
                goal.getGoal().start();
            }
            if (goal.running) {
                goal.getGoal().tick();
            }
        }
    }

    public static class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        public int getPriority() {
            return priority;
        }

        public Goal getGoal() {
            return goal;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
