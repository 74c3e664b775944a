// Stand-in for Minecraft's Entity: position, box, motion, rotation and removal. It moves only as
// its own tick says; there is no physics.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource random;
    protected final SynchedEntityData entityData;
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot;
    private float yRot;
    private boolean onGround;
    private RemovalReason removalReason;
    private String customName;
    public int tickCount;
    public int invulnerableTime;
    public double fallDistance;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.random = RandomSource.create(level.getRandom().nextLong());
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public void tick() {
        // Only counts ticks; Minecraft's entity tick also runs base upkeep such as fire and fluid
        // checks.
        tickCount++;
    }

    public Level level() {
        return level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public RandomSource getRandom() {
        return random;
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    /**
     * The height at the given fraction of the entity's box.
     */
    public double getY(double fraction) {
        return position.y + getBbHeight() * fraction;
    }

    public double getEyeY() {
        // Always 0.85 of the box height, where Minecraft uses each type's eye height, so a
        // player's eye is at 1.53 here, not 1.62.
        return position.y + getBbHeight() * 0.85;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position);
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public double distanceToSqr(Entity other) {
        return position.distanceToSqr(other.position);
    }

    public boolean hasCustomName() {
        return customName != null;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void remove(RemovalReason reason) {
        this.removalReason = reason;
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    /**
     * There is no silent check here; Minecraft plays nothing for a silent entity.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    /**
     * Does nothing here; Minecraft notifies game-event listeners such as sculk sensors.
     */
    public void gameEvent(GameEvent event) {
    }

    /**
     * An empty stack still spawns an item here, while Minecraft returns null for it and gives a
     * spawned item its default pickup delay.
     */
    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
