// Stand-in for Minecraft's DrawContext (1.20.1, intermediary names): prints what it draws.
package net.minecraft;

public class class_332 {
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        System.out.printf("[hud %d,%d #%06X] %s%n", x, y, color & 0xFFFFFF, text.getString());
        return x + renderer.method_27525(text);
    }
}
