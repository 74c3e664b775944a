// Stand-in for Minecraft's Player: inventory, cooldowns, game mode, messages and the attack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private GameType gameMode = GameType.SURVIVAL;

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.BLOCK_BREAK_SPEED);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isCreative() {
        return gameMode == GameType.CREATIVE;
    }

    public boolean isSpectator() {
        return gameMode == GameType.SPECTATOR;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return isCreative();
    }

    /**
     * The main hand is the selected inventory slot.
     */
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setSelectedItem(stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    /**
     * True when the whole stack went into the inventory.
     */
    public boolean addItem(ItemStack stack) {
        return inventory.add(stack);
    }

    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        // This stub ignores includeThrowerName and gives the item no throw motion or pickup delay,
        // unlike the game, where it is tossed forward and can't be picked up at once.
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public void displayClientMessage(Component message, boolean overlay) {
        // Kept in messages. In the game the message is sent to the player's client.
        messages.add(message);
    }

    /**
     * Hits the target for the player's attack damage plus the held item's; on a hit the item's
     * postHurtEnemy runs.
     */
    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        // This stub deals the full sum on every hit. The game scales the damage by the attack
        // cooldown and adds critical and enchantment bonuses.
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE) + weapon.getItem().getAttackDamage();
        if (level() instanceof ServerLevel serverLevel && target.hurtServer(serverLevel, damageSources().playerAttack(this), damage)
                && target instanceof LivingEntity living) {
            weapon.postHurtEnemy(living, this);
        }
    }

    /**
     * Every inventory and equipment stack gets its inventory tick, then cooldowns run down.
     */
    @Override
    public void tick() {
        super.tick();
        inventory.tick();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot != EquipmentSlot.MAINHAND) {
                getItemBySlot(slot).inventoryTick(level(), this, slot);
            }
        }
        cooldowns.tick();
    }
}
