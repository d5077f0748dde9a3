// Stand-in for Cloth Config's IntegerListEntry: a whole number between min and max.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

/**
 * A bounded int field; non-numbers throw here, where Cloth Config shows an error.
 */
public class IntegerListEntry extends AbstractConfigListEntry<Integer> {
    private final int min;
    private final int max;

    public IntegerListEntry(class_2561 fieldName, int value, int min, int max, Consumer<Integer> saveConsumer) {
        super(fieldName, value, saveConsumer);
        this.min = min;
        this.max = max;
    }

    @Override
    public void type(String text) { value = Integer.parseInt(text); }

    @Override
    public String getError() {
        return value < min ? "must be at least " + min : value > max ? "must be at most " + max : null;
    }
}
