// Stand-in for Minecraft's GameOptions (1.20.1, intermediary names).
package net.minecraft;

public class class_315 {
    public boolean field_1866;
}
