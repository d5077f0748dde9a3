/*
 * Keeps the HUD settings in public static fields and mirrors them to a JSON file in the loader's
 * config directory. The menu's setters change the fields in memory, while load and save move them
 * between memory and disk through Gson. INSTANCE is only the object Gson reads into and writes
 * from, and get() creates it lazily by loading.
 */
package name.modid.modmenu;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Modifier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class TrackerConfig {
    // 默认值
    public static int hudX = 8;
    public static int hudY = 8;
    public static boolean alignRight = true;

    // Setters (用于菜单保存)
    public static void setHudX(int x) { hudX = x; }
    public static void setHudY(int y) { hudY = y; }
    public static void setAlignRight(boolean value) { alignRight = value; }
    private static TrackerConfig INSTANCE;

    public static TrackerConfig get() {
        if (INSTANCE==null) {
            load();
        }
        return INSTANCE;
    }

    // The settings are static, so only private fields are left out: hudX, hudY and alignRight are
    // written and read, INSTANCE, GSON and CONFIG_FILE are not.
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.PRIVATE).setPrettyPrinting().create();
    // A file of its own: TrackerStorage keeps the remembered target in player_tracker.json.
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "player_tracker_config.json");

    /**
     * With no file, a fresh instance is saved at once so the defaults appear on disk. A failed
     * read falls back to a fresh instance.
     */
    public static void load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                INSTANCE = GSON.fromJson(reader, TrackerConfig.class);
                System.out.println("[PlayerTracker] Config Load Successful!");
            } catch (IOException e) {
                System.err.println("[PlayerTracker] Config Load failed");
                INSTANCE = new TrackerConfig();
            }
        }else {
            INSTANCE = new TrackerConfig();
            save();
        }
    }

    /**
     * If nothing has been loaded yet, get() runs load(). When the file is also missing, that load
     * saves once itself before this call writes the file a second time.
     */
    public static void save() {
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(get(), writer);
            System.out.println("[PlayerTracker] Config saved Successful!");
        } catch (IOException e) {
            System.err.println("[PlayerTracker] Config save failed: " + e.getMessage());
        }
    }
}
