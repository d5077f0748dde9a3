/*
 * Persists the tracked UUID and name as a pretty-printed JSON object in player_tracker.json under
 * the Fabric config directory; PlayerTrackerClient loads it once at start-up and saves on each
 * selection or clear.
 */
package name.modid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class TrackerStorage {

    private static final Path FILE_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("player_tracker.json");

    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * Null UUIDs and null or empty names are left out, so save(null, null) writes an empty object;
     * an IOException is printed, not rethrown.
     */
    public static void save(UUID uuid, String name) {
        JsonObject json = new JsonObject();

        if (uuid != null) {
            json.addProperty("trackedUUID", uuid.toString());
        }

        if (name != null && !name.isEmpty()) {
            json.addProperty("trackedName", name);
        }

        try {
            Files.createDirectories(FILE_PATH.getParent());
            Files.write(FILE_PATH, GSON.toJson(json).getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, such as malformed JSON or a trackedUUID that UUID.fromString rejects, is
     * printed and turned into null, the same result as a missing file; a missing property becomes
     * a null field.
     */
    public static LoadedTracker load() {
        if (!Files.exists(FILE_PATH)) return null;

        try {
            String content = new String(Files.readAllBytes(FILE_PATH));
            JsonObject json = GSON.fromJson(content, JsonObject.class);

            UUID uuid = json.has("trackedUUID") ? UUID.fromString(json.get("trackedUUID").getAsString()) : null;
            String name = json.has("trackedName") ? json.get("trackedName").getAsString() : null;

            return new LoadedTracker(uuid, name);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Environment(EnvType.CLIENT)
    public record LoadedTracker(UUID uuid, String name) {}
}
