/*
 * Holds a nesting box's state: how many bats it has taken in, when it last produced guano, and a
 * one-slot inventory for that guano. The owning block calls tickLogic on its scheduled ticks and
 * reads batCount for particles. Player use drains the slot through getGuano and extractGuano. All
 * three values are saved with the block.
 */
package net.telrotro.oreoverhaul.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.telrotro.oreoverhaul.block.ModBlockEntities;
import net.telrotro.oreoverhaul.item.ModItems;

public class BatNestingBoxBlockEntity extends BlockEntity {
    /**
     * Public so the block can read it for particles; tickLogic stops raising it at 4.
     */
    public int batCount = 0;
    /**
     * Game time, in ticks, of the last guano drop; 0 until the first drop.
     */
    private long lastGuanoTime = 0;
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(1, ItemStack.EMPTY);

    public BatNestingBoxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BAT_NESTING_BOX, pos, state);
    }

    public void tickLogic(Level world, BlockPos pos) {
        if (world.isClientSide()) return;

        // Nothing happens while the light at the box is above 7, including guano production.
        if (world.getMaxLocalRawBrightness(pos) > 7) return;

        // With fewer than 4 bats, each call has a 20% chance to search a 7-block cube centred on
        // the box for a living bat without a custom name. The first bat found is removed and
        // counted.
        if (batCount < 4 && world.getRandom().nextFloat() < 0.2f) {
            List<Bat> nearbyBats = world.getEntitiesOfClass(
                    Bat.class,
                    new AABB(pos).inflate(3.0),
                    bat -> bat.isAlive() && !bat.hasCustomName()
            );
            if (!nearbyBats.isEmpty()) {
                Bat bat = nearbyBats.get(0);
                bat.discard();
                batCount++;
                setChanged();
                world.playSound(null, pos, SoundEvents.BAT_AMBIENT, SoundSource.BLOCKS, 0.7f, 1.0f);

                if (world instanceof ServerLevel serverWorld) {
                    serverWorld.sendParticles(ParticleTypes.HAPPY_VILLAGER, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5, 5, 0.2, 0.2, 0.2, 0.01);
                }
            }
        }

        // More bats shorten the interval between guano drops
        if (batCount > 0 && world.getGameTime() - lastGuanoTime > (2400 / batCount)) {
            // The interval is 2400 divided by batCount using integer division: 1 bat gives 2400
            // ticks, 2 give 1200 and 4 give 600. Because the block ticks every 200 and the elapsed
            // time must exceed the interval, 4 bats actually drop every 800 ticks. The slot is
            // replaced, not added to, so uncollected guano becomes a new stack of 1 to 3.
            this.inventory.set(0, new ItemStack(ModItems.GUANO, world.getRandom().nextIntBetweenInclusive(1, 3)));
            lastGuanoTime = world.getGameTime();
            setChanged();
        }
    }

    public ItemStack getGuano() {
        return this.inventory.get(0);
    }

    /**
     * Empties the slot and marks the entity changed so the removal gets saved.
     */
    public ItemStack extractGuano() {
        ItemStack stack = this.inventory.get(0);
        this.inventory.set(0, ItemStack.EMPTY);
        setChanged();
        return stack;
    }

    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        view.putInt("BatCount", batCount);
        view.putLong("LastGuanoTime", lastGuanoTime);
        ContainerHelper.saveAllItems(view, inventory);
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        // Absent keys leave the current field values unchanged.
        batCount = view.getIntOr("BatCount", batCount);
        lastGuanoTime = view.getLongOr("LastGuanoTime", lastGuanoTime);
        ContainerHelper.loadAllItems(view, inventory);
        super.loadAdditional(view);
    }
}
