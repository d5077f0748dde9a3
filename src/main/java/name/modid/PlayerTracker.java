/*
 * Mod entry point: onInitialize only writes one info line through LOGGER, which is named by
 * MOD_ID, and sets up no other state.
 */
package name.modid;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerTracker implements ModInitializer {
    public static final String MOD_ID = "player_tracker";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Player Tracker (Server-side) loaded!");
    }
}
