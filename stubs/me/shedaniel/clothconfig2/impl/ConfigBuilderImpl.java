// Stand-in for Cloth Config's ConfigBuilder, and the config screen it builds: every category's
// entries on one page in the order they were added, and a Save button. Closing the screen,
// which returns to the parent, is not stood in.
package me.shedaniel.clothconfig2.impl;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilderImpl extends class_437 implements ConfigBuilder, ConfigEntryBuilder {
    public final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();
    public class_2561 title = class_2561.method_43470("");
    private Runnable savingRunnable = () -> {};

    @Override
    public ConfigBuilder setParentScreen(class_437 parent) { return this; }

    @Override
    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    @Override
    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    @Override
    public ConfigEntryBuilder entryBuilder() { return this; }

    @Override
    public IntFieldBuilder startIntField(class_2561 fieldName, int value) { return new IntFieldBuilder(fieldName, value); }

    @Override
    public BooleanToggleBuilder startBooleanToggle(class_2561 fieldName, boolean value) {
        return new BooleanToggleBuilder(fieldName, value);
    }

    @Override
    public ConfigCategory getOrCreateCategory(class_2561 title) {
        // Each call gives a new category, even for a title already used; all add to one list.
        return new ConfigCategory() {
            @Override
            @SuppressWarnings("rawtypes")
            public ConfigCategory addEntry(AbstractConfigListEntry entry) {
                entries.add(entry);
                return this;
            }
        };
    }

    @Override
    public class_437 build() { return this; }

    /** Presses Save: refuses with the first field in error, else saves each field, then runs the saving runnable. */
    public String save() {
        for (AbstractConfigListEntry<?> entry : entries) {
            if (entry.getError() != null) return entry + " " + entry.getError();
        }
        entries.forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
        return null;
    }
}
