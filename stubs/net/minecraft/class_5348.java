// Stand-in for Minecraft's StringVisitable (1.20.1, intermediary names).
package net.minecraft;

public interface class_5348 {
    String getString();
}
