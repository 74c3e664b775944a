/*
 * Reads the POUCH_CONTENTS component of the held pouch and, on the server, gives the player a copy
 * of each stored stack. It then shrinks the pouch on both sides.
 */
package net.telrotro.oreoverhaul.item.custom;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.telrotro.oreoverhaul.item.ModComponents;

/**
 * A pouch a hoarder has filled. Using it hands its contents to the player, dropping what does not
 * fit, and uses the pouch up.
 */
public class FilledDeepPouchItem extends Item {
    public FilledDeepPouchItem(Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        ItemStack pouch = player.getItemInHand(hand);
        if (!world.isClientSide()) {
            // A pouch without the component counts as empty: nothing is given, but the sound still
            // plays and the pouch is still used up.
            List<ItemStack> contents = pouch.getOrDefault(ModComponents.POUCH_CONTENTS, List.of());
            for (ItemStack stack : contents) {
                // The stack is copied because addItem may shrink the stack it is given. The stored
                // stacks stay untouched, and whatever addItem cannot take is left in the copy.
                ItemStack given = stack.copy();
                // When addItem returns false, the leftover count still in given is dropped at the
                // player.
                if (!player.addItem(given)) {
                    player.drop(given, false);
                }
            }
            player.playSound(SoundEvents.BUNDLE_DROP_CONTENTS, 0.8F, 1.0F);
        }
        // Kept outside the server check so the client's hand also changes at once. shrink ignores
        // game mode, so a creative player's pouch is used up too.
        pouch.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
