/*
 * Checks that the mod's tools and armour take their mining speed, durability, slot and asset id
 * from their material definitions.
 */
package net.telrotro.oreoverhaul.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.telrotro.oreoverhaul.ModTestSupport;

import org.junit.jupiter.api.Test;

class ModMaterialsTest {
    @Test
    void toolsAndArmourTakeTheirMaterialsFigures() {
        ModTestSupport.start();
        assertEquals(ModToolMaterials.JADE.speed(), new ItemStack(ModItems.JADE_PICKAXE).getDestroySpeed(Blocks.STONE.defaultBlockState()));
        // Dirt is not a pickaxe block, so the jade pickaxe falls back to the plain speed of 1.0.
        assertEquals(1.0F, new ItemStack(ModItems.JADE_PICKAXE).getDestroySpeed(Blocks.DIRT.defaultBlockState()));
        assertEquals(ModToolMaterials.DRILL.speed(), new ItemStack(ModItems.COPPER_DRILL).getDestroySpeed(Blocks.STONE.defaultBlockState()));
        assertEquals(382, ModItems.COPPER_DRILL.getMaxDamage());
        assertEquals(1000, ModItems.JADE_HOE.getMaxDamage());
        assertEquals(ModToolMaterials.SILVER.durability(), ModItems.SILVER_SWORD.getMaxDamage());

        // A helmet's durability is its material's base durability times 11, the helmet multiplier.
        assertEquals(11 * ModArmorMaterials.JADE_ARMOR_MATERIAL.durability(), ModItems.JADE_HELMET.getMaxDamage());
        assertEquals(EquipmentSlot.FEET, ModItems.BURROWERS_BOOTS.getEquipmentSlot());
        assertEquals("silver", ModArmorMaterials.SILVER_ARMOR_MATERIAL.assetId().identifier().getPath());
        assertEquals(ModArmorMaterials.BURROWER_KEY, ModArmorMaterials.BURROWER_ARMOR_MATERIAL.assetId());
    }
}
