// Stand-in for Cloth Config's BooleanListEntry: a true or false toggle.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

/**
 * Typed text other than true, in any case, sets false.
 */
public class BooleanListEntry extends AbstractConfigListEntry<Boolean> {
    public BooleanListEntry(class_2561 fieldName, boolean value, Consumer<Boolean> saveConsumer) {
        super(fieldName, value, saveConsumer);
    }

    @Override
    public void type(String text) { value = Boolean.parseBoolean(text); }
}
