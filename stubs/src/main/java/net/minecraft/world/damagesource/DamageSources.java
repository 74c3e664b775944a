// Stand-in for Minecraft's DamageSources: makes the damage sources the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }

    /**
     * Caused by the thrower, dealt by the projectile.
     */
    public DamageSource thrown(Entity projectile, Entity thrower) {
        return new DamageSource("thrown", thrower, projectile);
    }
}
