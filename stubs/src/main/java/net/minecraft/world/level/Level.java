// Stand-in for Minecraft's Level: blocks, block entities, entities, time, light and what happened,
// kept in memory. No physics, lighting engine or world generation of its own.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelReader {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
    public static final int MAX_Y = 320;

    public record Sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
    }

    public record ScheduledTick(BlockPos pos, Block block, long dueTime) {
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT, TRIGGER
    }

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final RandomSource random;
    private final DamageSources damageSources = new DamageSources();
    protected long gameTime;
    protected long dayTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Night: from dusk at 13000 to dawn at 23000 of each 24000-tick day.
     */
    public boolean isDarkOutside() {
        long time = dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * Sets the state; a new block gets its block entity, if it has one, and its onPlace call. The
     * level keeps a copy of the position, which may be a mutable one.
     */
    public boolean setBlock(BlockPos mutablePos, BlockState state, int flags) {
        // Flags are ignored and no neighbours are told; the result is always true, where the game
        // gives false for an unchanged state or a position outside the world.
        BlockPos pos = mutablePos.immutable();
        BlockState old = getBlockState(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
            state.onPlace(this, pos, old, false);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, Block.UPDATE_ALL);
    }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        // Only recorded; nothing here ever fires it, unlike the game's tick scheduler.
        scheduledTicks.add(new ScheduledTick(pos.immutable(), block, gameTime + delay));
    }

    public void setBlockLight(BlockPos pos, int light) {
        blockLight.put(pos.immutable(), light);
    }

    /**
     * Block light is what was set at the position; sky light is 15 wherever the sky is seen.
     */
    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        // No light spreads here: block light is what setBlockLight stored and sky light is 15 or 0
        // by canSeeSky, where the game propagates both.
        if (layer == LightLayer.BLOCK) {
            return blockLight.getOrDefault(pos, 0);
        }
        return canSeeSky(pos) ? 15 : 0;
    }

    /**
     * The sky darkens light by 11 at night.
     */
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return getRawBrightness(pos, isDarkOutside() ? 11 : 0);
    }

    @Override
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < MAX_Y; y++) {
            if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getSeaLevel() {
        // Fixed at 63 in every dimension, the nether included; the game takes it from the
        // generator, 32 in the nether.
        return 63;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, entity -> true);
    }

    public List<? extends Player> players() {
        return getEntitiesOfClass(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch));
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        // Only recorded; no block or entity is touched, unlike the game's explosion.
        explosions.add(new Explosion(source, x, y, z, power, interaction));
    }

    /**
     * Does nothing here; the game sends the event on to clients.
     */
    public void broadcastEntityEvent(Entity entity, byte event) {
    }

    /**
     * Walks the ray in steps of a twentieth of a block and stops at the first block that collides
     * (and, with Fluid.ANY, at the first fluid).
     */
    public BlockHitResult clip(ClipContext context) {
        // Sampling can step past a thin corner, and the face is the one looking back along the
        // ray, not the face struck that the game's exact traversal gives.
        Vec3 from = context.getFrom();
        Vec3 path = context.getTo().subtract(from);
        Direction face = Direction.getApproximateNearest(-path.x, -path.y, -path.z);
        int steps = (int) Math.ceil(path.length() * 20);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(path.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = BlockPos.containing(point);
            BlockState state = getBlockState(pos);
            boolean stops = context.block() == ClipContext.Block.OUTLINE ? !state.isAir() : !state.getCollisionShape(this, pos).isEmpty();
            if (stops || (context.fluid() == ClipContext.Fluid.ANY && !state.getFluidState().isEmpty())) {
                return new BlockHitResult(point, face, pos, false);
            }
        }
        return BlockHitResult.miss(context.getTo(), face, BlockPos.containing(context.getTo()));
    }
}
