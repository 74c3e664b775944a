// Stand-in for Minecraft's ServerLevel: a Level on the server, which ticks and keeps the particles
// it sends as records.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements WorldGenLevel {
    public record Particles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public final List<Particles> particles = new ArrayList<>();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final long seed;

    public ServerLevel(ResourceKey<Level> dimension, long seed) {
        super(dimension, false, seed);
        this.seed = seed;
    }

    public ServerLevel() {
        this(Level.OVERWORLD, 0L);
    }

    public long getSeed() {
        return seed;
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public StructureTemplateManager getStructureManager() {
        return structureManager;
    }

    @Override
    public List<ServerPlayer> players() {
        return getEntitiesOfClass(ServerPlayer.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
    }

    /**
     * Stores the call in particles and returns count, where Minecraft sends the particles to
     * nearby players and returns how many players received them.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    /**
     * One game tick: time moves on, due block ticks run (if the block is still there), entities
     * tick, and END_LEVEL_TICK listeners are called.
     */
    public void tick() {
        // Only scheduled block ticks and entity ticks run before the end-tick event; Minecraft's
        // level tick also handles weather, fluid ticks, chunks and more.
        gameTime++;
        dayTime++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.dueTime() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = getBlockState(tick.pos());
            if (state.getBlock() == tick.block()) {
                state.tick(this, tick.pos(), getRandom());
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
        ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(this);
    }
}
