// Stand-in for Minecraft's ItemStack: an item, a count, damage and components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();
    /**
     * Saves the item's id, the count and the damage.
     */
    public static final Codec<ItemStack> CODEC = new Codec<>() {
        @Override
        public Object encode(ItemStack stack) {
            // Writes no other components; the game's codec saves the stack's component changes,
            // damage among them.
            CompoundTag tag = new CompoundTag();
            tag.put("id", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())));
            tag.put("count", stack.getCount());
            tag.put("damage", stack.getDamageValue());
            return tag;
        }

        @Override
        public ItemStack decode(Object data) {
            CompoundTag tag = (CompoundTag) data;
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse((String) tag.get("id"))), (Integer) tag.get("count"));
            stack.setDamageValue((Integer) tag.get("damage"));
            return stack;
        }
    };
    public static final StreamCodec<Object, ItemStack> STREAM_CODEC = new StreamCodec<>() {
    };

    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    /**
     * Fails on a null item, as the game's does.
     */
    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    private ItemStack() {
        this.item = null;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    /**
     * Uses up items, unless the entity has infinite materials (a creative player).
     */
    public void consume(int amount, LivingEntity entity) {
        if (entity == null || !entity.hasInfiniteMaterials()) {
            shrink(amount);
        }
    }

    public int getMaxStackSize() {
        return getItem().getDefaultMaxStackSize();
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    public ItemStack copyWithCount(int newCount) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, newCount);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) (components.containsKey(type) ? components.get(type) : getItem().components.get(type));
    }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && a.damage == b.damage && isSameItemSameComponents(a, b);
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    public boolean isDamageableItem() {
        return getMaxDamage() > 0;
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    /**
     * Wears the stack; once its damage reaches its durability one item breaks off and the
     * damage starts again. A creative player's tools never wear.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || entity.hasInfiniteMaterials()) {
            return;
        }
        // Adds the full amount; the game's version first lets Unbreaking cancel some of the wear,
        // and plays the break sound when the item breaks.
        damage += amount;
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }

    public float getDestroySpeed(BlockState state) {
        return getItem().getDestroySpeed(this, state);
    }

    public void inventoryTick(Level level, Entity entity, EquipmentSlot slot) {
        if (!isEmpty() && level instanceof ServerLevel serverLevel) {
            getItem().inventoryTick(this, serverLevel, entity, slot);
        }
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    public InteractionResult useOn(UseOnContext context) {
        // Calls the item straight away; the game's version first checks adventure-mode placement
        // rules and counts the use in the player's statistics.
        return getItem().useOn(context);
    }

    public void postHurtEnemy(LivingEntity target, LivingEntity attacker) {
        getItem().postHurtEnemy(this, target, attacker);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
