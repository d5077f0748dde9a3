/*
 * Registers the client command track, whose single-word argument is matched ignoring case against
 * entry names from client.field_1687.method_18456(). The first match is written into
 * PlayerTrackerClient's static target fields and saved through TrackerStorage; otherwise a
 * tracker.not_found message is sent.
 */
package name.modid.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import name.modid.PlayerTrackerClient;
import name.modid.TrackerStorage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class TrackCommand {

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal("track")
                .then(ClientCommandManager.argument("player", StringArgumentType.word())
                        .executes(context -> {
                            String playerName = StringArgumentType.getString(context, "player");

                            class_310 client = class_310.method_1551();
                            // Returns 0 without a message when client.field_1724 or
                            // client.field_1687 is null.
                            if (client.field_1724 == null || client.field_1687 == null) return 0;

                            // Unlike the tick handler's list this is unfiltered, so the entry
                            // equal to client.field_1724 can be chosen; the tick handler keeps
                            // that one bound.
                            for (class_1657 player : client.field_1687.method_18456()) {
                                if (player.method_5477().getString().equalsIgnoreCase(playerName)) {
                                    PlayerTrackerClient.currentTarget = player;
                                    PlayerTrackerClient.currentTargetUUID = player.method_5667();
                                    // The name is stored with the casing typed, not the entry's
                                    // own, and that form is saved and shown on the out-of-range
                                    // line; while bound the HUD reads the entry's name.
                                    PlayerTrackerClient.currentTargetName = playerName;
                                    PlayerTrackerClient.targetIndex = 0;

                                    TrackerStorage.save(player.method_5667(), playerName);

                                    client.field_1724.method_7353(
                                            class_2561.method_43469("tracker.selected_target", playerName)
                                                    .method_27692(class_124.field_1060),
                                            false);
                                    // 1 reports success; the not-found path below returns 0.
                                    return 1;
                                }
                            }

                            client.field_1724.method_7353(
                                    class_2561.method_43471("tracker.not_found").method_27692(class_124.field_1061),
                                    false);
                            return 0;
                        })
                )
        );
    }
}
