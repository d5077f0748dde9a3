// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    /** Reads the value from one typed word. */
    T parse(String word);
}
