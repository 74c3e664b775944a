/*
 * Runs once when the mod loads and registers its content in a fixed order: blocks, block entities,
 * entities, items, the hoarder's default attributes, data components, creative tabs, particles,
 * then the two event handlers, world generation and the locate command. Each call works on static
 * state in its own class, so this method is the only place that sets the order.
 */
package net.telrotro.oreoverhaul;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.telrotro.oreoverhaul.block.ModBlockEntities;
import net.telrotro.oreoverhaul.block.ModBlocks;
import net.telrotro.oreoverhaul.entity.ModEntities;
import net.telrotro.oreoverhaul.entity.custom.HoarderEntity;
import net.telrotro.oreoverhaul.events.BurrowerHandler;
import net.telrotro.oreoverhaul.events.FlyingDutchmanLocateCommand;
import net.telrotro.oreoverhaul.item.ModComponents;
import net.telrotro.oreoverhaul.item.ModItemGroups;
import net.telrotro.oreoverhaul.item.ModItems;
import net.telrotro.oreoverhaul.item.custom.Handler.GuanoStinkHandler;
import net.telrotro.oreoverhaul.particle.ModParticles;
import net.telrotro.oreoverhaul.world.gen.ModWorldGeneration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point. Blocks and entities are registered before items, because ModItems reads
 * ModBlocks.IRON_ROOT_CROP and ModEntities.HOARDER; the hoarder's attributes after items, because
 * they load HoarderEntity, whose loot tiers read ModItems.
 */
public class OreOverhaul implements ModInitializer {
    /**
     * One logger named after the mod id; it is public and static, so any class can log through
     * OreOverhaul.LOGGER.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("oreoverhaul");

    @Override
    public void onInitialize() {
        ModBlocks.registerModBlocks();
        ModBlockEntities.register();
        ModEntities.registerModEntities();
        ModItems.registerModItems();
        // The attribute set is keyed by ModEntities.HOARDER, so it is registered after
        // registerModEntities has run.
        FabricDefaultAttributeRegistry.register(ModEntities.HOARDER, HoarderEntity.createAttributes());
        ModComponents.register();
        ModItemGroups.registerItemGroups();
        ModParticles.registerParticles();
        GuanoStinkHandler.register();
        BurrowerHandler.register();
        ModWorldGeneration.generateModWorldGen();
        FlyingDutchmanLocateCommand.register();
    }
}
