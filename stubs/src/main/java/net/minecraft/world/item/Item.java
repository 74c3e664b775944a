// Stand-in for Minecraft's Item: an item type, built from its properties, with the hooks the
// game calls on use, on hit, each inventory tick and when mining.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final ResourceKey<Item> id;
    private final int maxStackSize;
    private final int maxDamage;
    private final TagKey<Block> mineable;
    private final float miningSpeed;
    private final float attackDamage;
    private final EquipmentSlot equipSlot;
    final Map<DataComponentType<?>, Object> components;

    /**
     * The id must be set on the properties first; an item without one cannot be made.
     */
    public Item(Properties properties) {
        if (properties.id == null) {
            throw new NullPointerException("Item id not set");
        }
        this.id = properties.id;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.mineable = properties.mineable;
        this.miningSpeed = properties.miningSpeed;
        this.attackDamage = properties.attackDamage;
        this.equipSlot = properties.equipSlot;
        this.components = Map.copyOf(properties.components);
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    static void registerBlock(Block block, Item item) {
        BY_BLOCK.put(block, item);
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    /**
     * A tool mines the blocks of its tag at its material's speed; anything else mines at 1.
     */
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return mineable != null && state.is(mineable) ? miningSpeed : 1.0F;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /**
     * The damage a weapon or tool adds to its wielder's attack.
     */
    public float getAttackDamage() {
        return attackDamage;
    }

    public EquipmentSlot getEquipmentSlot() {
        return equipSlot;
    }

    public Holder<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        int maxDamage;
        TagKey<Block> mineable;
        float miningSpeed = 1.0F;
        float attackDamage;
        EquipmentSlot equipSlot;
        final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return stacksTo(1);
        }

        public Properties useBlockDescriptionPrefix() {
            // Does nothing here; in the game it makes the item take its block's description id.
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        private Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage) {
            this.mineable = mineable;
            this.miningSpeed = material.speed();
            this.attackDamage = attackDamage + material.attackDamageBonus();
            // Ignores the material's repair items and enchantment value, which the game's tools
            // also store on the item.
            return durability(material.durability());
        }

        /**
         * The attack speed is ignored here; the game turns it, like the damage, into attribute
         * modifiers.
         */
        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            // No mining rules here, unlike the game's sword, which mines cobwebs quickly.
            return tool(material, null, attackDamage);
        }

        public Properties spear(ToolMaterial material, float... timings) {
            return tool(material, null, 0.0F);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, BlockTags.MINEABLE_WITH_PICKAXE, attackDamage);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, BlockTags.MINEABLE_WITH_AXE, attackDamage);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, BlockTags.MINEABLE_WITH_SHOVEL, attackDamage);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, BlockTags.MINEABLE_WITH_HOE, attackDamage);
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            // Only sets the slot and durability; the game's version also adds the armor's
            // equippable data and defense modifiers.
            this.equipSlot = type.getSlot();
            return durability(type.getDurability(material.durability()));
        }
    }
}
