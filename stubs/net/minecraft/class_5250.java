// Stand-in for Minecraft's MutableText (1.20.1, intermediary names): a literal, or a translation
// key looked up in the language files when shown.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    /** Translations by key, filled by the stand-in game from each mod's en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String literal;
    private final String key;
    private final Object[] args;
    private class_124 formatting;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 getFormatting() { return formatting; }

    @Override
    public String getString() {
        if (literal != null) return literal;
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
