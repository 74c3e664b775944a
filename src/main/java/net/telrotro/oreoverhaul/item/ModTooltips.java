/*
 * Adds extra lines to the tooltips of specific mod items on the client by registering eighteen
 * listeners with Fabric's item tooltip callback. Each listener runs for every tooltip built and
 * checks the stack's item by reference, adding nothing for other items. Four items get a gray
 * description only while Shift is held and a dim hint otherwise. The silver and burrowers
 * equipment and the jade detector always get one gray translated line. The item fields are read
 * when a tooltip is built, not when register is called.
 */
package net.telrotro.oreoverhaul.item;

import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.telrotro.oreoverhaul.block.ModBlocks;

public class ModTooltips {

    /**
     * Adds exactly one line for a matching stack: the item's own text with Shift down, or the
     * shared hint without it. It adds nothing for any other stack.
     */
    private static void addShiftRevealTooltip(ItemStack stack, Item item, String translationKey, List<Component> lines) {
        // With a null item, for example before ModItems.registerModItems has run, a real stack's
        // item is never equal to it, so the method returns without adding anything.
        if (stack.getItem() != item) return;
        // Shift state is read each time the tooltip is built, so pressing or releasing Shift
        // switches between the two lines while hovering.
        if (Minecraft.getInstance().hasShiftDown()) {
            lines.add(Component.translatable(translationKey)
                    .withStyle(ChatFormatting.GRAY));
        } else {
            // All four shift-reveal items share this hint key, so its translation must read
            // sensibly for each of them.
            lines.add(Component.translatable("oreoverhaul.tooltip.shift_hint")
                    .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }

    /**
     * Register once on the client; each call adds another full set of listeners, and each listener
     * then adds its line again, duplicating tooltip text.
     */
    public static void register() {
        // The magnet is a block, so its item is looked up through asItem each time a tooltip is
        // built rather than read from ModItems.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                addShiftRevealTooltip(stack, ModBlocks.MAGNET.asItem(), "block.oreoverhaul.magnet.tooltip", lines));

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                addShiftRevealTooltip(stack, ModItems.IRON_ROOT_SEEDS, "item.oreoverhaul.iron_root_seeds.tooltip", lines));

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                addShiftRevealTooltip(stack, ModItems.SULFUR_DUST, "item.oreoverhaul.sulfur_dust.tooltip", lines));

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) ->
                addShiftRevealTooltip(stack, ModItems.COPPER_BATTERY, "item.oreoverhaul.copper_battery.tooltip", lines));

        // The integer 2 is passed as a format argument and appears only where the translated text
        // has a placeholder for it.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_SWORD) {
                lines.add(Component.translatable("item.oreoverhaul.silver_sword.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_SPEAR) {
                lines.add(Component.translatable("item.oreoverhaul.silver_spear.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_AXE) {
                lines.add(Component.translatable("item.oreoverhaul.silver_axe.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_PICKAXE) {
                lines.add(Component.translatable("item.oreoverhaul.silver_pickaxe.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_SHOVEL) {
                lines.add(Component.translatable("item.oreoverhaul.silver_shovel.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        // Each silver armor piece has its own translation key, so the four pieces can show
        // different text while using the same argument.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_HELMET) {
                lines.add(Component.translatable("item.oreoverhaul.silver_helmet.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_CHESTPLATE) {
                lines.add(Component.translatable("item.oreoverhaul.silver_chestplate.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_LEGGINGS) {
                lines.add(Component.translatable("item.oreoverhaul.silver_leggings.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.SILVER_BOOTS) {
                lines.add(Component.translatable("item.oreoverhaul.silver_boots.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        // Same always-visible pattern as the silver items, using the burrowers keys; the hood's
        // key follows its item name rather than "helmet".
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.BURROWERS_HOOD) {
                lines.add(Component.translatable("item.oreoverhaul.burrowers_hood.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.BURROWERS_CHESTPLATE) {
                lines.add(Component.translatable("item.oreoverhaul.burrowers_chestplate.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.BURROWERS_LEGGINGS) {
                lines.add(Component.translatable("item.oreoverhaul.burrowers_leggings.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.BURROWERS_BOOTS) {
                lines.add(Component.translatable("item.oreoverhaul.burrowers_boots.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });

        // Last listener, identical in form to the equipment ones; the jade detector's line is
        // always shown, not hidden behind Shift.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.getItem() == ModItems.JADE_DETECTOR) {
                lines.add(Component.translatable("item.oreoverhaul.jade_detector.tooltip", 2)
                        .withStyle(ChatFormatting.GRAY));
            }
        });
    }
}
