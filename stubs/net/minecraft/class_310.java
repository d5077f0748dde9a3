// Stand-in for Minecraft's MinecraftClient (1.20.1, intermediary names).
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_327 field_1772;
    public class_315 field_1690 = new class_315();
    private final class_1041 window;

    public class_310(class_1041 window) {
        this.window = window;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }
}
