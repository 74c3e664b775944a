/*
 * Underground mob that flees nearby players, throws cryo shards at whatever hurt it, and drops a
 * random ore item each time an entity damages it. It also turns any deep pouch it finds on the
 * ground into a filled pouch of random loot. The pouch goal, hold timer, main-hand slot and synced
 * INSPECTING flag work together: the goal picks up a pouch, holds the filled one for 40 ticks
 * while inspecting, then drops it. Horizontal speed and the flag drive three animation states in
 * tick, and ITEM_TIERS feeds both hurt drops and pouch loot.
 */
package net.telrotro.oreoverhaul.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.telrotro.oreoverhaul.item.ModComponents;
import net.telrotro.oreoverhaul.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class HoarderEntity extends AgeableMob implements RangedAttackMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState inspectAnimationState = new AnimationState();

    /**
     * Synced so that clients see the flag set by the server-side pouch goal and can start the
     * inspect animation in tick.
     */
    private static final EntityDataAccessor<Boolean> INSPECTING = SynchedEntityData.defineId(HoarderEntity.class, EntityDataSerializers.BOOLEAN);

    public boolean isInspecting() {
        return entityData.get(INSPECTING);
    }

    public void setInspecting(boolean inspecting) {
        this.entityData.set(INSPECTING, inspecting);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(INSPECTING, false);
    }

    public boolean isIdleAnimationRunning() {
        return idleAnimationState.isStarted();
    }

    public boolean isWalkAnimationRunning() {
        return walkAnimationState.isStarted();
    }

    public boolean isInspectAnimationRunning() {
        return inspectAnimationState.isStarted();
    }

    /**
     * Weights are binary, with no blending: 1.0 while the matching animation state is started and
     * 0.0 otherwise.
     */
    public float getIdleAnimationWeight() {
        return isIdleAnimationRunning() ? 1.0F : 0.0F;
    }

    public float getWalkAnimationWeight() {
        return isWalkAnimationRunning() ? 1.0F : 0.0F;
    }

    public float getInspectAnimationWeight() {
        return isInspectAnimationRunning() ? 1.0F : 0.0F;
    }

    public float currentMovementSpeed = 0.0f;

    /**
     * Horizontal speed in blocks per tick, taken from the current motion vector; vertical motion
     * such as falling is ignored.
     */
    public float getCurrentMovementSpeed() {
        return (float) getDeltaMovement().horizontalDistance();
    }

    public float idleAnimationWeight = 1.0F;
    public float walkAnimationWeight = 0.0F;
    public float inspectAnimationWeight = 1.0F;
    private static final float TRANSITION_SPEED = 0.15F;

    private ItemStack heldItem = ItemStack.EMPTY;

    public ItemStack getHeldItem() {
        return this.getMainHandItem();
    }

    public void setHeldItem(ItemStack item) {
        this.setItemInHand(InteractionHand.MAIN_HAND, item);
    }

    private int holdTimer = 0;

    public void startHoldTimer() {
        holdTimer = 40;
    }

    /**
     * Counts down one per call and returns true only once the timer is at zero. After
     * startHoldTimer it returns false 40 times, then true from the 41st call on.
     */
    public boolean tickHoldTimer() {
        if (holdTimer > 0) {
            holdTimer--;
            return false;
        }
        return true;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float pullProgress) {
        if (level() instanceof ServerLevel serverLevel) {
            doHurtTarget(serverLevel, target);
        }
    }

    /**
     * One loot entry. chance is a per-roll probability for pouch loot and, scaled by 100 and
     * truncated, a weight for hurt drops; the amounts are inclusive bounds.
     */
    private static class ItemTier {
        final Item item;
        final double chance;
        final int minAmount;
        final int maxAmount;

        ItemTier(Item item, double chance, int minAmount, int maxAmount) {
            this.item = item;
            this.chance = chance;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
        }
    }

    /**
     * Order matters for pouch loot, where each roll takes the first tier whose chance passes, so
     * earlier entries come up more often than their listed chance. minAmount also gates hurt
     * drops, so entries with a minimum of 3 or 4 need harder hits.
     */
    private static final List<ItemTier> ITEM_TIERS = List.of(
            new ItemTier(Items.COAL, 0.20, 4, 8),
            new ItemTier(Items.DIAMOND, 0.08, 1, 1),

            new ItemTier(Items.RAW_IRON, 0.30, 2, 5),
            new ItemTier(Items.RAW_COPPER, 0.30, 2, 5),
            new ItemTier(Items.REDSTONE, 0.15, 3, 6),
            new ItemTier(ModItems.SULFUR_DUST, 0.05, 3, 6),
            new ItemTier(Items.LAPIS_LAZULI, 0.20, 3, 6),
            new ItemTier(Items.QUARTZ, 0.15, 3, 6),
            new ItemTier(Items.RAW_GOLD, 0.18, 1, 3),

            new ItemTier(ModItems.CRYO_SHARD, 0.10, 1, 2),
            new ItemTier(ModItems.JADE, 0.08, 1, 1),
            new ItemTier(Items.AMETHYST_SHARD, 0.08, 2, 4),
            new ItemTier(Items.SLIME_BALL, 0.07, 1, 3),
            new ItemTier(Items.ECHO_SHARD, 0.05, 1, 1),
            new ItemTier(Items.FLINT, 0.10, 3, 10),

            new ItemTier(Items.EMERALD, 0.15, 1, 2),
            new ItemTier(ModItems.RAW_SILVER, 0.18, 1, 4),
            new ItemTier(ModItems.MOLE_FUR, 0.11, 1, 2)
    );

    public HoarderEntity(EntityType<? extends AgeableMob> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Attack damage is added without a value, so it keeps the attribute's default; it is used by
     * the superclass melee hit at the end of doHurtTarget.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return AgeableMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 25.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.ARMOR, 2.0)
                .add(Attributes.ATTACK_DAMAGE);
    }

    /**
     * Lower numbers win when goals compete for the same controls. Floating comes first, then
     * fleeing players or strolling, then ranged attacks and looking at players, then idle looking
     * and pouch pickup. The only target goal is HurtByTargetGoal, so ranged attacks aim at
     * whatever hurt the hoarder.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));

        // Approach speed 1.25, one attack every 60 ticks, within 30 blocks.
        this.goalSelector.addGoal(2, new RangedAttackGoal(this, 1.25, 60, 30.0F));

        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Flees players within 6.5 blocks at speed 1.35, switching to 1.8 when the player is
        // close.
        this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Player.class, 6.5F, 1.35, 1.8));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(3, new PickupDeepPouchGoal(this));
    }

    @Override
    public boolean doHurtTarget(ServerLevel world, Entity target) {
        CryoShardEntity shard = new CryoShardEntity(this, level());
        shard.setItem(new ItemStack(ModItems.CRYO_SHARD));

        double dx = target.getX() - this.getX();
        // Aims at one third of the target's height, measured from the shard's spawn height rather
        // than from the hoarder's feet.
        double dy = target.getY(0.333) - shard.getY();
        double dz = target.getZ() - this.getZ();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);

        float velocity = 1.1f;
        float inaccuracy = 0.0f;
        // Raises the aim by 0.2 per horizontal block to make up for gravity, so a target 10 blocks
        // away gets dy + 2.0. shoot normalizes the vector, so this only tilts the angle; speed
        // stays 1.1 with no spread.
        float elevationComp = (float)(horizontalDist * 0.2);
        shard.shoot(dx, dy + elevationComp, dz, velocity, inaccuracy);

        level().addFreshEntity(shard);
        this.playSound(SoundEvents.SNOWBALL_THROW, 1.0F, 1.0F);
        // On the client the inspect animation is restarted from the current tick, whether or not
        // it was already playing.
        if(level().isClientSide()) {
            if(!inspectAnimationState.isStarted()) {
                inspectAnimationState.start(tickCount);
            } else {
                inspectAnimationState.stop();
                inspectAnimationState.start(tickCount);
            }
        }

        return super.doHurtTarget(world, target);
    }

    /**
     * Walk animation amplitude multiplier: eases towards 1.0 when walking and towards 0.0 when idle.
     * It rises at the attack rate while moving and falls at the release rate when stopped.
     */
    private float walkAnimAmplitude = 0.0f;
    /**
     * Per-tick easing fractions: while moving, the amplitude closes 50% of the gap to 1.0 each
     * tick; while stopped, it loses 40% of its current value.
     */
    private static final float WALK_AMPLITUDE_ATTACK  = 0.5f;
    private static final float WALK_AMPLITUDE_RELEASE = 0.4f;
    private static final float WALK_SPEED_EPSILON     = 0.005f;
    /** Below this amplitude a stopped hoarder switches back to the idle animation. */
    private static final float WALK_AMPLITUDE_CUTOFF = 0.02f;

    public float getWalkAnimAmplitude() {
        return walkAnimAmplitude;
    }

    @Override
    public void tick() {
        super.tick();
        boolean reallyMoving = getCurrentMovementSpeed() > WALK_SPEED_EPSILON;
        float target = reallyMoving ? 1.0f : 0.0f;
        float rate   = reallyMoving ? WALK_AMPLITUDE_ATTACK : WALK_AMPLITUDE_RELEASE;
        // Exponential easing. Starting from still, moving gives 0.5, 0.75, 0.875. Stopping from
        // 1.0 gives 0.6, 0.36, 0.216 and falls below the 0.02 cutoff on the eighth tick, at about
        // 0.017.
        walkAnimAmplitude += (target - walkAnimAmplitude) * rate;

        // Keeps the walk animation while the amplitude decays, so the walk cycle fades out instead
        // of snapping to idle; this branch never leaves walk and idle started together.
        if (reallyMoving || walkAnimAmplitude >= WALK_AMPLITUDE_CUTOFF) {
            walkAnimationState.startIfStopped(tickCount);
            idleAnimationState.stop();
        } else {
            idleAnimationState.startIfStopped(tickCount);
            walkAnimationState.stop();
        }

        if (isInspecting()) {
            inspectAnimationState.startIfStopped(tickCount);
        } else {
            inspectAnimationState.stop();
        }
    }

    @Override
    public boolean hurtServer(ServerLevel world, DamageSource source, float amount) {
        // Drops happen only when damage actually landed and the source has an entity, so damage
        // without a source entity never drops loot.
        boolean damaged = super.hurtServer(world, source, amount);
        if(damaged && !level().isClientSide()) {
            if(source.getEntity() != null) {
                int maxTier = Math.min(4, (int)(amount / 2.0F)); // Harder hits allow tiers with larger minimum amounts

                // For example, 5 damage gives maxTier 2 and allows the tiers with a minimum of 1
                // or 2. Under 2 damage gives 0 and nothing drops, since every minimum is at least
                // 1. 8 or more reaches 4 and admits coal.
                List<ItemTier> possibleItems = new ArrayList<>();
                for(ItemTier itemTier : ITEM_TIERS) {
                    if(itemTier.minAmount <= maxTier) {
                        possibleItems.add(itemTier);
                    }
                }

                if(!possibleItems.isEmpty()) {
                    // Weights are chance times 100, truncated, so 0.20 gives 20 and 0.08 gives 8.
                    // randomWeight falls in [0, total), and the first tier whose running sum
                    // exceeds it is chosen.
                    int totalWeight = 0;
                    for(ItemTier itemTier : possibleItems) {
                        totalWeight += (int)(itemTier.chance * 100);
                    }

                    int randomWeight = this.random.nextInt(totalWeight);
                    int currentWeight = 0;
                    ItemTier selected = possibleItems.get(0);

                    for(ItemTier itemTier : possibleItems) {
                        currentWeight += (int)(itemTier.chance * 100);
                        if (randomWeight < currentWeight) {
                            selected = itemTier;
                            break;
                        }
                    }

                    ItemStack stack = new ItemStack(selected.item);
                    // The count is uniform between minAmount and maxAmount inclusive, so raw iron
                    // gives 2 to 5.
                    stack.setCount(selected.minAmount + this.random.nextInt(selected.maxAmount - selected.minAmount + 1));
                    this.spawnAtLocation(world, stack);
                }
            }
        }
        return damaged;
    }

    public static boolean canSpawn(EntityType<HoarderEntity> type, ServerLevelAccessor world, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // All checks must pass: below sea level, no sky access, standing on plain stone or
        // deepslate, block light at most 7 (sky light is not checked), and an air block at the
        // spawn position.
        if (pos.getY() >= world.getSeaLevel()) {
            return false;
        }

        if (world.canSeeSky(pos)) {
            return false;
        }

        BlockState blockBelow = world.getBlockState(pos.below());
        if (!blockBelow.is(Blocks.STONE) && !blockBelow.is(Blocks.DEEPSLATE)) {
            return false;
        }

        if (world.getBrightness(LightLayer.BLOCK, pos) > 7) {
            return false;
        }

        return world.getBlockState(pos).isAir();
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel world, AgeableMob entity) {
        return null;
    }

    /**
     * Finds a deep pouch item on the ground within 8 blocks and walks to it. It swaps the pouch
     * for a filled pouch held in hand and drops that pouch once the hold timer runs out.
     */
    public static class PickupDeepPouchGoal extends Goal {
        private final HoarderEntity hoarder;
        private ItemEntity targetItem;

        public PickupDeepPouchGoal(HoarderEntity hoarder) {
            this.hoarder = hoarder;
        }

        @Override
        public boolean canUse() {
            // The first match in the returned list is taken, which is not necessarily the nearest.
            List<ItemEntity> items = hoarder.level().getEntitiesOfClass(
                    ItemEntity.class,
                    hoarder.getBoundingBox().inflate(8.0),
                    entity -> entity.getItem().getItem() == ModItems.DEEP_POUCH
            );

            if (!items.isEmpty()) {
                targetItem = items.get(0);
                return true;
            }
            return false;
        }

        @Override
        public void start() {
            if (targetItem != null) {
                hoarder.getNavigation().moveTo(targetItem.getX(), targetItem.getY(), targetItem.getZ(), 1.0);
            }
        }

        @Override
        public boolean canContinueToUse() {
            if(!hoarder.isAlive()) {
                return false;
            }

            boolean itemStillValid = targetItem != null
                    && !targetItem.isRemoved()
                    && targetItem.getItem().getItem() == ModItems.DEEP_POUCH;

            boolean notHolding = hoarder.getHeldItem().isEmpty();

            // The goal keeps running while the ground pouch is still valid or while anything is in
            // hand. This lets the hold timer finish and the filled pouch be dropped even though
            // targetItem is already null.
            return itemStillValid || !notHolding;
        }

        @Override
        public void tick() {
            if(!hoarder.isAlive()) {
                targetItem = null;                          // Drop any target item reference
                return;
            }

            // Holding something or having no target means waiting. Once tickHoldTimer returns
            // true, any held main-hand stack is dropped at the hoarder's feet, inspecting ends,
            // and the hand is cleared.
            if (!hoarder.getHeldItem().isEmpty() || targetItem == null) {
                if (!hoarder.getHeldItem().isEmpty() && hoarder.tickHoldTimer()) {
                    ItemEntity filledItem = new ItemEntity(hoarder.level(), hoarder.getX(), hoarder.getY(), hoarder.getZ(), hoarder.getHeldItem());
                    hoarder.level().addFreshEntity(filledItem);

                    hoarder.setInspecting(false);
                    hoarder.level().playSound(null, hoarder.getX(), hoarder.getY(), hoarder.getZ(), SoundEvents.BUNDLE_INSERT, SoundSource.NEUTRAL, 0.8F, 0.8F + hoarder.level().getRandom().nextFloat() * 0.4F);

                    hoarder.setHeldItem(ItemStack.EMPTY);
                }
            } else if (hoarder.distanceToSqr(targetItem) < 1.5) {
                // Reached when the squared distance is under 1.5, which is within about 1.22
                // blocks.
                hoarder.setInspecting(true);

                List<ItemStack> loot = generateLoot();

                ItemStack filledPouch = new ItemStack(ModItems.DEEP_POUCH_FILLED);
                filledPouch.set(ModComponents.POUCH_CONTENTS, loot);

                // The ground pouch is consumed. Clearing targetItem afterwards sends later ticks
                // into the waiting branch above.
                targetItem.remove(Entity.RemovalReason.DISCARDED);

                hoarder.setHeldItem(filledPouch);
                hoarder.startHoldTimer();

                targetItem = null;
            } else {
                hoarder.getNavigation().moveTo(targetItem.getX(), targetItem.getY(), targetItem.getZ(), 1.0);
            }
        }

        private List<ItemStack> generateLoot() {
            List<ItemStack> loot = new ArrayList<>();
            RandomSource random = hoarder.getRandom();

            int numItems = random.nextInt(6) + 2;

            for (int i = 0; i < numItems; i++) {
                // Each of the 2 to 7 rolls walks the tiers in order and keeps only the first that
                // passes its chance, so a roll can yield nothing. For example, coal wins 20% of
                // rolls, while diamond needs coal to fail first: 0.8 times 0.08, or 6.4%.
                for (ItemTier tier : ITEM_TIERS) {
                    if (random.nextDouble() < tier.chance) {
                        int amount = tier.minAmount + random.nextInt(tier.maxAmount - tier.minAmount + 1);
                        ItemStack stack = new ItemStack(tier.item);
                        stack.setCount(amount);
                        loot.add(stack);
                        break;
                    }
                }
            }

            return loot;
        }
    }
}
