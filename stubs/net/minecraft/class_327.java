// Stand-in for Minecraft's TextRenderer (1.20.1, intermediary names): 6 px a character.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) { return 6 * text.getString().length(); }
}
