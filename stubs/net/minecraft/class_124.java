// Stand-in for Minecraft's Formatting (1.20.1, intermediary names).
package net.minecraft;

public enum class_124 {
    field_1060("green"),
    field_1061("red");

    public final String colorName;

    class_124(String colorName) { this.colorName = colorName; }
}
