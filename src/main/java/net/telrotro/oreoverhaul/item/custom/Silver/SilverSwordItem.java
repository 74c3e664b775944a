/*
 * At night, on the server, each hit with the sword is followed by a second hit of 7.5 damage. A
 * player who is falling and airborne deals 11.25 instead. Every hit, at any time of day, also
 * costs the sword 1 durability.
 */
package net.telrotro.oreoverhaul.item.custom.Silver;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;

public class SilverSwordItem extends Item {
    /**
     * Only exposed through getMaterial; the sword's own logic does not use it.
     */
    private final ToolMaterial material;

    public SilverSwordItem(ToolMaterial material, Properties settings) {
        super(settings);
        this.material = material;
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.postHurtEnemy(stack, target, attacker);
        Level world = attacker.level();
        if (!world.isClientSide() && world.isDarkOutside()) {
            if (world instanceof ServerLevel serverWorld) {
                // Base size of the night hit.
                float extraDamage = 7.5f;
                if(attacker instanceof Player player){
                    // Falling and airborne, like a jump attack: 7.5 × 1.5 = 11.25.
                    if(player.fallDistance > 0.0 && !player.onGround()){
                        extraDamage = extraDamage * 1.5f;
                    }
                }

                DamageSource src = attacker.damageSources().mobAttack(attacker);
                // The extra damage is a separate hit with a mob-attack source from the attacker. The
                // main hit has just made the target invulnerable, so that is cleared to land it whole.
                target.invulnerableTime = 0;
                target.hurtServer(serverWorld, src, extraDamage);
            }
        }
        // Runs on every hit, outside the night check, and charges the slot of the attacker's
        // used-item hand.
        stack.hurtAndBreak(1, attacker, attacker.getUsedItemHand().asEquipmentSlot());
    }

    public ToolMaterial getMaterial() {
        return material;
    }
}
