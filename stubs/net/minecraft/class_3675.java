// Stand-in for Minecraft's InputUtil (1.20.1, intermediary names).
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
