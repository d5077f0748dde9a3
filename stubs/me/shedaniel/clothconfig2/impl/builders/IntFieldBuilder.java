// Stand-in for Cloth Config's IntFieldBuilder. The reset button, which the default value
// serves, is not stood in.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.gui.entries.IntegerListEntry;
import net.minecraft.class_2561;

/**
 * Builds an int entry bounded by setMin and setMax, which default to the whole int range;
 * setDefaultValue is ignored here.
 */
public class IntFieldBuilder {
    private final class_2561 fieldName;
    private final int value;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;
    private Consumer<Integer> saveConsumer;

    public IntFieldBuilder(class_2561 fieldName, int value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    public IntFieldBuilder setDefaultValue(int defaultValue) { return this; }

    public IntFieldBuilder setMin(int min) {
        this.min = min;
        return this;
    }

    public IntFieldBuilder setMax(int max) {
        this.max = max;
        return this;
    }

    public IntFieldBuilder setSaveConsumer(Consumer<Integer> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public IntegerListEntry build() { return new IntegerListEntry(fieldName, value, min, max, saveConsumer); }
}
