// Stand-in for Minecraft's CommandRegistryAccess (1.20.1, intermediary names).
package net.minecraft;

public interface class_7157 {
}
