// Stand-in for Cloth Config's AbstractConfigListEntry: one field of a config screen.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    private final class_2561 fieldName;
    protected T value;
    private final Consumer<T> saveConsumer;

    protected AbstractConfigListEntry(class_2561 fieldName, T value, Consumer<T> saveConsumer) {
        this.fieldName = fieldName;
        this.value = value;
        this.saveConsumer = saveConsumer;
    }

    /** What the player types into the field. */
    public abstract void type(String text);

    /** Why the field can't be saved as it stands, or null. */
    public String getError() { return null; }

    public void save() { saveConsumer.accept(value); }

    @Override
    public String toString() { return fieldName.getString() + ": " + value; }
}
