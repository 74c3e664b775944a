/*
 * Defines three armour materials as constants. Each sets durability, per-piece defence through
 * defense, enchantability, an equip sound, toughness, knockback resistance, repair items and an
 * asset key made by assetKey. The keys are public, so other code can refer to the same equipment
 * assets.
 */
package net.telrotro.oreoverhaul.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Each material names its equipment asset key, which the armour model and trims are looked up by.
 * Defence is listed helmet, chestplate, leggings, boots.
 */
public class ModArmorMaterials {
    /**
     * Path names under the mod namespace, such as oreoverhaul:jade.
     */
    public static final ResourceKey<EquipmentAsset> JADE_KEY = assetKey("jade");
    public static final ResourceKey<EquipmentAsset> SILVER_KEY = assetKey("silver");
    public static final ResourceKey<EquipmentAsset> BURROWER_KEY = assetKey("burrower");

    /**
     * Durability 25 is multiplied per piece, so a jade helmet gets 25 × 11 = 275. Jade repairs
     * with the same items as ModToolMaterials.JADE, and its toughness of 1.0 is the only non-zero
     * toughness here.
     */
    public static final ArmorMaterial JADE_ARMOR_MATERIAL = new ArmorMaterial(25, defense(3, 8, 6, 3), 20,
            SoundEvents.ARMOR_EQUIP_DIAMOND, 1.0F, 0.0F, ModToolMaterials.JADE.repairItems(), JADE_KEY);
    public static final ArmorMaterial SILVER_ARMOR_MATERIAL = new ArmorMaterial(15, defense(2, 6, 5, 2), 18,
            SoundEvents.ARMOR_EQUIP_IRON, 0.0F, 0.0F, ModToolMaterials.SILVER.repairItems(), SILVER_KEY);
    /**
     * Burrower armour has no matching tool material, so it uses its own repair tag through
     * ModToolMaterials.repairTag.
     */
    public static final ArmorMaterial BURROWER_ARMOR_MATERIAL = new ArmorMaterial(10, defense(1, 3, 2, 1), 15,
            SoundEvents.ARMOR_EQUIP_LEATHER, 0.0F, 0.0F, ModToolMaterials.repairTag("burrower_armor_materials"), BURROWER_KEY);

    /**
     * All four armour types are always set, so every piece has a defence value.
     */
    private static Map<ArmorType, Integer> defense(int helmet, int chestplate, int leggings, int boots) {
        Map<ArmorType, Integer> map = new EnumMap<>(ArmorType.class);
        map.put(ArmorType.HELMET, helmet);
        map.put(ArmorType.CHESTPLATE, chestplate);
        map.put(ArmorType.LEGGINGS, leggings);
        map.put(ArmorType.BOOTS, boots);
        return map;
    }

    private static ResourceKey<EquipmentAsset> assetKey(String name) {
        // The key sits under EquipmentAssets.ROOT_ID, so "jade" becomes oreoverhaul:jade in the
        // equipment asset registry.
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("oreoverhaul", name));
    }
}
