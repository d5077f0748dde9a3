// Stand-in for Minecraft's KeyBinding (1.20.1, intermediary names).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDING = new HashMap<>();
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        KEY_TO_BINDING.put(code, this);
    }

    /** One press of the key with this GLFW code, counted on the binding bound to it. */
    public static void onKeyPressed(int code) {
        class_304 binding = KEY_TO_BINDING.get(code);
        if (binding != null) binding.timesPressed++;
    }

    /** True once for each press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
