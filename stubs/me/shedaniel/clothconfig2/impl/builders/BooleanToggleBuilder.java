// Stand-in for Cloth Config's BooleanToggleBuilder. The reset button, which the default value
// serves, is not stood in.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

/**
 * Builds a toggle entry; setDefaultValue is ignored here.
 */
public class BooleanToggleBuilder {
    private final class_2561 fieldName;
    private final boolean value;
    private Consumer<Boolean> saveConsumer;

    public BooleanToggleBuilder(class_2561 fieldName, boolean value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) { return this; }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public BooleanListEntry build() { return new BooleanListEntry(fieldName, value, saveConsumer); }
}
