// Stand-in for Minecraft's Blocks: the vanilla blocks the mod reads, registered as minecraft:*.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air", p -> new Block(p.noCollision().replaceable()));
    public static final Block STONE = register("stone", Block::new);
    public static final Block DEEPSLATE = register("deepslate", Block::new);
    public static final Block DIRT = register("dirt", Block::new);
    /**
     * A plain block here, without the game's moisture property.
     */
    public static final Block FARMLAND = register("farmland", Block::new);
    public static final Block NETHERRACK = register("netherrack", Block::new);
    public static final Block WATER = register("water", p -> new LiquidBlock(p.noCollision().replaceable()));
    public static final Block LAVA = register("lava", p -> new LiquidBlock(p.noCollision().replaceable()));
    public static final Block FIRE = register("fire", p -> new BaseFireBlock(p.noCollision().replaceable().instabreak()));
    public static final Block SEAGRASS = register("seagrass", p -> new Block(p.noCollision().replaceable()));
    public static final Block TALL_SEAGRASS = register("tall_seagrass", p -> new Block(p.noCollision().replaceable()));
    public static final Block COBBLESTONE = register("cobblestone", Block::new);
    public static final Block OBSIDIAN = register("obsidian", Block::new);
    public static final Block HAY_BLOCK = register("hay_block", Block::new);
    public static final Block OAK_SAPLING = register("oak_sapling", p -> new SaplingBlock(p.noCollision().randomTicks().instabreak()));
    public static final Block OAK_LOG = register("oak_log", Block::new);
    public static final Block WHEAT = register("wheat", p -> new CropBlock(p.noCollision().randomTicks().instabreak()));
    public static final Block TUFF = register("tuff", Block::new);
    public static final Block SAND = register("sand", Block::new);
    public static final Block SANDSTONE = register("sandstone", Block::new);
    public static final Block CAVE_VINES = register("cave_vines", p -> new Block(p.noCollision()));
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block", Block::new);
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", Block::new);
    public static final Block CALCITE = register("calcite", Block::new);
    public static final Block SMOOTH_BASALT = register("smooth_basalt", Block::new);
    public static final Block AMETHYST_BLOCK = register("amethyst_block", Block::new);
    public static final Block BUDDING_AMETHYST = register("budding_amethyst", Block::new);

    static {
        // Only these tool tags are set; in the game cobblestone, obsidian, tuff and sandstone are
        // pickaxe blocks and sand a shovel block too.
        BuiltInRegistries.BLOCK.addToTag(BlockTags.MINEABLE_WITH_PICKAXE, STONE, DEEPSLATE, NETHERRACK);
        BuiltInRegistries.BLOCK.addToTag(BlockTags.MINEABLE_WITH_SHOVEL, DIRT, FARMLAND);
        BuiltInRegistries.BLOCK.addToTag(BlockTags.DIRT, DIRT);
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        Identifier id = Identifier.withDefaultNamespace(name);
        // Each block keeps default properties beyond what its factory sets, so none has the game's
        // hardness or sound.
        return Registry.register(BuiltInRegistries.BLOCK, id,
                factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
