// Stand-in for Cloth Config's ConfigEntryBuilder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;
import me.shedaniel.clothconfig2.impl.builders.IntFieldBuilder;
import net.minecraft.class_2561;

/**
 * Makes field builders; only int and boolean here.
 */
public interface ConfigEntryBuilder {
    IntFieldBuilder startIntField(class_2561 fieldName, int value);

    BooleanToggleBuilder startBooleanToggle(class_2561 fieldName, boolean value);
}
