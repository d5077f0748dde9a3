/*
 * Builds the Cloth Config screen for the HUD position. One category holds an X field, a Y field
 * and a right-align toggle, each seeded from TrackerConfig's static fields and written back
 * through its setter, and saving then writes them to disk.
 */
package name.modid.modmenu;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen {

    /**
     * The parent is handed to the builder so the screen can return to it when closed. Each call
     * makes a new builder and so a new screen.
     */
    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("player_tracker.config.title"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();
        // Both integer entries are limited to 0 through 500. Their reset defaults of 8, and the
        // toggle's true, match the starting values in TrackerConfig.
        ConfigCategory category = builder.getOrCreateCategory(class_2561.method_43470("HUD"));

        // X 坐标
        category.addEntry(entryBuilder
                .startIntField(class_2561.method_43471("player_tracker.config.hud_x"), TrackerConfig.hudX)
                .setDefaultValue(8)
                .setMin(0).setMax(500)
                .setSaveConsumer(TrackerConfig::setHudX)
                .build());

        // Y 坐标
        category.addEntry(entryBuilder
                .startIntField(class_2561.method_43471("player_tracker.config.hud_y"), TrackerConfig.hudY)
                .setDefaultValue(8)
                .setMin(0).setMax(500)
                .setSaveConsumer(TrackerConfig::setHudY)
                .build());

        // 右对齐
        category.addEntry(entryBuilder
                .startBooleanToggle(class_2561.method_43471("player_tracker.config.align_right"), TrackerConfig.alignRight)
                .setDefaultValue(true)
                .setSaveConsumer(TrackerConfig::setAlignRight)
                .build());

        // Each entry's save consumer has already stored its value in the static fields, so save()
        // writes the edited values and the log shows the new X and Y.
        builder.setSavingRunnable(() -> {
            TrackerConfig.save();
            System.out.println("[PlayerTracker] Save : X="+TrackerConfig.hudX+" Y="+TrackerConfig.hudY);
        });
        return builder.build();
    }
}
