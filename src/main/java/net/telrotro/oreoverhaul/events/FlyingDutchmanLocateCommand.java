/*
 * Adds a gamemaster-only chat command that asks the cave lake cavern feature for the nearest
 * Flying Dutchman to the caller and replies with its coordinates. register hooks command
 * registration, and execute does the search. On a hit, execute builds one message with clickable
 * coordinates, a rounded-down distance, and a note on whether the ship's structure template loads
 * from the level's structure manager. A miss is reported as a failure with result 0, a hit as
 * success with result 1.
 */
package net.telrotro.oreoverhaul.events;

import com.mojang.brigadier.context.CommandContext;

import java.util.Optional;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.telrotro.oreoverhaul.world.gen.feature.CaveLakeCavernFeature;

/**
 * Command {@code /locatedutchman} - reports the nearest Flying Dutchman
 * within {@link #MAX_CELL_SEARCH_RADIUS} cave lake cells. See
 * {@link CaveLakeCavernFeature#findNearestFlyingDutchman}.
 */
public class FlyingDutchmanLocateCommand {

    /**
     * The search radius is counted in cave lake cells, not blocks; it is passed straight to the
     * feature's search and repeated in the failure message.
     */
    private static final int MAX_CELL_SEARCH_RADIUS = 12;

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The permission check hides and refuses the command for any source below gamemaster
            // level.
            dispatcher.register(Commands.literal("locatedutchman")
                    .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                    .executes(FlyingDutchmanLocateCommand::execute));
        });
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.getLevel();
        // Rounds the caller's exact position down to the block that contains it, so players and
        // command blocks alike search from an integer block position.
        BlockPos origin = BlockPos.containing(source.getPosition());

        Optional<BlockPos> found = CaveLakeCavernFeature.findNearestFlyingDutchman(level, origin, MAX_CELL_SEARCH_RADIUS);
        if (found.isEmpty()) {
            source.sendFailure(Component.literal(
                    "No Flying Dutchman found within " + MAX_CELL_SEARCH_RADIUS + " cave lake cells of here. Try again from somewhere else."));
            return 0;
        }

        BlockPos pos = found.get();
        int distance = (int) Math.sqrt(origin.distSqr(pos));
        // The coordinates are space-separated so the same text both reads as a location and fits
        // the tp command. Clicking suggests /tp @s x y z in the chat box rather than running it.
        String tpString = pos.getX() + " " + pos.getY() + " " + pos.getZ();
        MutableComponent message = Component.literal("The nearest Flying Dutchman is at ")
                .append(Component.literal(tpString).withStyle(style -> style
                        .withUnderlined(true)
                        .withClickEvent(new ClickEvent.SuggestCommand("/tp @s " + tpString))
                        .withHoverEvent(new HoverEvent.ShowText(Component.literal("Click to teleport")))))
                .append(Component.literal(" (~" + distance + " blocks away)"));

        // Report whether the structure template loads, since placement depends on it.
        var template = level.getStructureManager().get(CaveLakeCavernFeature.FLYING_DUTCHMAN_TEMPLATE);
        // Either branch still ends in success: the location comes from the search alone, and the
        // bracketed note only says whether the template is available.
        if (template.isPresent()) {
            Vec3i size = template.get().getSize();
            message.append(Component.literal(" [template OK, size " + size.getX() + "x" + size.getY() + "x" + size.getZ() + "]"));
        } else {
            message.append(Component.literal(" [WARNING: template '" + CaveLakeCavernFeature.FLYING_DUTCHMAN_TEMPLATE + "' failed to load - it will NOT actually place]"));
        }
        // Passing false keeps the reply from being broadcast to other operators.
        source.sendSuccess(() -> message, false);
        return 1;
    }
}
