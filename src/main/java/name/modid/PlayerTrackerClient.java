/*
 * Keeps one tracked target and draws it on the HUD. onInitializeClient loads TrackerConfig,
 * registers the cycle key and both commands, restores the saved UUID and name, then hooks an
 * end-of-tick handler and a HUD callback. Each tick rebuilds the candidate list, rebinds the live
 * target from the stored UUID or name, and steps through candidates on key presses. The HUD
 * callback only reads the static fields, which TrackCommand and clearTarget also write.
 */
package name.modid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import name.modid.commands.TrackCommand;
import name.modid.commands.UntrackCommand;
import name.modid.modmenu.TrackerConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class PlayerTrackerClient implements ClientModInitializer {

    private final class_310 client = class_310.method_1551();
    /**
     * Rebuilt on every tick from client.field_1687.method_18456(), keeping the order returned and
     * skipping entries where method_31481 is true or that equal client.field_1724; targetIndex
     * indexes into this order.
     */
    private final List<class_1657> trackedPlayers = new ArrayList<>();
    private class_304 switchTargetKey;

    /**
     * Shared target state, public so the commands can write it: currentTarget is the live object,
     * while currentTargetUUID and currentTargetName outlast it, are the values saved, and let the
     * tick handler bind it again.
     */
    public static class_1657 currentTarget = null;
    public static UUID currentTargetUUID = null;
    public static String currentTargetName = null;
    /**
     * A press adds one before use, so after a reset to 0 the next press picks index 1, or 0 with a
     * single candidate.
     */
    public static int targetIndex = 0;

    @Override
    public void onInitializeClient() {
        TrackerConfig.load();
        switchTargetKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.player_tracker.cycle_target",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_V,
                        "key.categories.player_tracker"
                )
        );

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            UntrackCommand.register(dispatcher);
            TrackCommand.register(dispatcher);
        });

        // load returns null when the file is absent or unreadable; only the UUID and name come
        // back, and the tick handler binds currentTarget once a matching entry appears.
        TrackerStorage.LoadedTracker loaded = TrackerStorage.load();
        if (loaded != null) {
            currentTargetUUID = loaded.uuid();
            currentTargetName = loaded.name();
        }

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null || client.field_1687 == null) return;

            trackedPlayers.clear();

            for (class_1657 player : client.field_1687.method_18456()) {
                if (!player.method_31481() && !Objects.equals(player, client.field_1724)) {
                    trackedPlayers.add(player);

                    // Binds by UUID only while nothing is bound, so the first matching entry wins
                    // and a bound target is never swapped here.
                    if (currentTarget == null && currentTargetUUID != null &&
                            player.method_5667().equals(currentTargetUUID)) {
                        currentTarget = player;
                    }
                }
            }

            // Fall back to matching the stored name when no player has the stored UUID
            if (currentTarget == null && currentTargetName != null) {
                // Searches the filtered list, ignoring case; copying the match's UUID lets a later
                // rebind, after the object is dropped, succeed through the UUID check above.
                for (class_1657 player : trackedPlayers) {
                    if (player.method_5477().getString().equalsIgnoreCase(currentTargetName)) {
                        currentTarget = player;
                        currentTargetUUID = player.method_5667();
                        break;
                    }
                }
            }

            // Each pass handles one pending press against this tick's list: with three candidates
            // and targetIndex 0, presses pick 1, 2, then 0; if the list shrinks to two at index 2,
            // (2 + 1) % 2 = 1 keeps it in range.
            while (switchTargetKey.method_1436()) {
                // With no candidates the press clears all state and saves nulls, like clearTarget,
                // and also resets targetIndex.
                if (trackedPlayers.isEmpty()) {
                    currentTarget = null;
                    currentTargetUUID = null;
                    currentTargetName = null;
                    targetIndex = 0;
                    TrackerStorage.save(null, null);
                    client.field_1724.method_7353(
                            class_2561.method_43471("tracker.no_players").method_27692(class_124.field_1061),
                            true);
                } else {
                    targetIndex = (targetIndex + 1) % trackedPlayers.size();
                    currentTarget = trackedPlayers.get(targetIndex);
                    currentTargetUUID = currentTarget.method_5667();
                    currentTargetName = currentTarget.method_5477().getString();
                    TrackerStorage.save(currentTargetUUID, currentTargetName);
                    client.field_1724.method_7353(
                            class_2561.method_43469("tracker.selected_target", currentTargetName)
                                    .method_27692(class_124.field_1060),
                            true);
                }
            }

            // The entity left the world list, so the object reference is dropped but the UUID and
            // name are kept; the next tick can rebind them when the player is seen again. The local
            // player is not in the list but stays bound once /track has picked them.
            if (currentTarget != null && !trackedPlayers.contains(currentTarget)
                    && !Objects.equals(currentTarget, client.field_1724)) {
                currentTarget = null;
                targetIndex = 0;
            }
        });

        // Draws at most two lines, the second 10 below the first, and writes no state; skipped
        // while client.field_1724 or field_1772 is null or client.field_1690.field_1866 is true.
        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            if (client.field_1724 == null || client.field_1772 == null) return;
            if (client.field_1690.field_1866) return;

            int y = TrackerConfig.hudY;
            int screenWidth = client.method_22683().method_4486();

            if (currentTarget != null) {
                class_243 pos = client.field_1724.method_19538();
                class_243 targetPos = currentTarget.method_19538();
                // The int cast truncates toward zero, so a value of 12.9 shows as 12.
                int distance = (int) pos.method_1022(targetPos);

                String distanceText = currentTarget.method_5715()
                        ? class_2561.method_43471("tracker.hidden_distance").getString()
                        : Integer.toString(distance);
                class_2561 tracking = class_2561.method_43469("tracker.tracking", currentTarget.method_5477().getString());
                class_2561 distanceLine = class_2561.method_43469("tracker.distance", distanceText);

                int trackingWidth = client.field_1772.method_27525(tracking);
                int distanceWidth = client.field_1772.method_27525(distanceLine);

                // Right alignment measures the wider line so both share one left edge: screen
                // width 400, widths 80 and 95, hudX 5 give x = 400 - 95 - 5 = 300.
                int x = TrackerConfig.alignRight ? screenWidth - Math.max(trackingWidth, distanceWidth) - TrackerConfig.hudX : TrackerConfig.hudX;

                matrices.method_27535(
                        client.field_1772,
                        tracking,
                        x, y, 0x55FF55
                );
                matrices.method_27535(
                        client.field_1772,
                        distanceLine,
                        x, y + 10, 0xFFFFFF
                );
            } else if (currentTargetUUID == null && currentTargetName == null) {
                class_2561 notTracking = class_2561.method_43471("tracker.not_found");
                int x = TrackerConfig.alignRight ? (screenWidth - client.field_1772.method_27525(notTracking) - TrackerConfig.hudX) : TrackerConfig.hudX;
                matrices.method_27535(
                        client.field_1772,
                        notTracking,
                        x, y, 0xAAAAAA
                );
            } else {
                // A UUID or name is stored but no object is bound; ??? appears only when the UUID
                // is set and the name is null, as after loading a file with trackedUUID but no
                // trackedName.
                String name = (currentTargetName != null) ? currentTargetName : "???";
                class_2561 trackingLine = class_2561.method_43469("tracker.tracking", name);
                class_2561 outOfRange = class_2561.method_43471("tracker.out_of_range");

                int trackingWidth = client.field_1772.method_27525(trackingLine);
                int outOfRangeWidth = client.field_1772.method_27525(outOfRange);

                int x = TrackerConfig.alignRight
                        ? screenWidth - Math.max(trackingWidth, outOfRangeWidth) - TrackerConfig.hudX
                        : TrackerConfig.hudX;

                matrices.method_27535(
                        client.field_1772,
                        trackingLine,
                        x, y, 0x55FF55
                );
                matrices.method_27535(
                        client.field_1772,
                        outOfRange,
                        x, y + 10, 0xAAAAAA
                );
            }
        });
    }

    /**
     * Called by UntrackCommand. Saving two nulls writes a JSON object with neither property, so
     * the next start restores both fields as null; targetIndex is left unchanged.
     */
    public static void clearTarget() {
        currentTarget = null;
        currentTargetUUID = null;
        currentTargetName = null;
        TrackerStorage.save(null, null);
    }
}
