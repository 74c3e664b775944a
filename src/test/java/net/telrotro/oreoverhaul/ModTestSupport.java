package net.telrotro.oreoverhaul;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Starts the mod once, the way the host example does, and builds small levels for the tests.
 */
public final class ModTestSupport {
    private static String startOutput;

    private static Path dataFolder;
    private static String dataOutput;

    public static synchronized String start() {
        if (startOutput == null) {
            startOutput = printed(() -> Launcher.main(new String[0]));
        }
        return startOutput;
    }

    /**
     * Runs the host's data generation step once, after the start, into a new folder; returns what
     * it printed.
     */
    public static synchronized String generateData() {
        start();
        if (dataOutput == null) {
            dataOutput = printed(() -> {
                dataFolder = Files.createTempDirectory("oreoverhaul-data");
                Launcher.generateData(dataFolder);
            });
        }
        return dataOutput;
    }

    public static Path dataFolder() {
        generateData();
        return dataFolder;
    }

    private static String printed(Action action) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            action.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }

    private interface Action {
        void run() throws Exception;
    }

    /**
     * The renderer the host built for the entity type.
     */
    @SuppressWarnings("unchecked")
    public static <R> R renderer(EntityType<?> type) {
        start();
        return (R) Launcher.RENDERERS.get(type);
    }

    /**
     * A level with a stone floor at y = 0 from -8 to 8 on x and z.
     */
    public static ServerLevel flatLevel() {
        start();
        ServerLevel level = new ServerLevel();
        fill(level, new BlockPos(-8, 0, -8), new BlockPos(8, 0, 8), Blocks.STONE);
        return level;
    }

    public static void fill(ServerLevel level, BlockPos from, BlockPos to, Block block) {
        BlockPos.betweenClosed(from, to).forEach(pos -> level.setBlock(pos, block.defaultBlockState(), 3));
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
