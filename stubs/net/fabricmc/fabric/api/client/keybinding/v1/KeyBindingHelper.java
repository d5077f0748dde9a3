// Stand-in for Fabric API's KeyBindingHelper. The binding counts its key's presses itself; the
// game's controls list, where the real helper adds it, is not stood in.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 keyBinding) { return keyBinding; }
}
