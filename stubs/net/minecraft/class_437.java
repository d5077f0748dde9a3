// Stand-in for Minecraft's Screen (1.20.1, intermediary names).
package net.minecraft;

public abstract class class_437 {
}
