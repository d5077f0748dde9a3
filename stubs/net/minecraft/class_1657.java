// Stand-in for Minecraft's PlayerEntity (1.20.1, intermediary names).
package net.minecraft;

import java.util.UUID;

public class class_1657 {
    private final String name;
    private final UUID uuid;
    public class_243 pos;
    public boolean sneaking;
    public boolean removed;

    public class_1657(String name, UUID uuid, class_243 pos) {
        this.name = name;
        this.uuid = uuid;
        this.pos = pos;
    }

    public boolean method_31481() { return removed; }

    public UUID method_5667() { return uuid; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_243 method_19538() { return pos; }

    public boolean method_5715() { return sneaking; }

    /** Shows the message in chat, or on the action bar when overlay is set. */
    public void method_7353(class_2561 message, boolean overlay) {
        class_124 formatting = message instanceof class_5250 text ? text.getFormatting() : null;
        // Printed to standard output for the test to read, where the game shows it on screen.
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString()
                + (formatting == null ? "" : " (" + formatting.colorName + ")"));
    }
}
