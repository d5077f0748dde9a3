/*
 * Registers the client command untrack, which clears and saves an empty target through
 * PlayerTrackerClient.clearTarget and then sends a tracker.no_players message.
 */
package name.modid.commands;

import com.mojang.brigadier.CommandDispatcher;

import name.modid.PlayerTrackerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class UntrackCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal("untrack")
                .executes(context -> {
                    class_310 client = class_310.method_1551();
                    // When client.field_1724 is null this returns 1 before clearTarget, so the
                    // stored target stays unchanged and method_7353 is never called on null.
                    if (client.field_1724 == null) return 1;

                    PlayerTrackerClient.clearTarget();

                    client.field_1724.method_7353(
                            class_2561.method_43471("tracker.no_players").method_27692(class_124.field_1061),
                            false);
                    return 1;
                })
        );
    }
}
