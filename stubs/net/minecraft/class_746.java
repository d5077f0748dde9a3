// Stand-in for Minecraft's ClientPlayerEntity (1.20.1, intermediary names).
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public class_746(String name, UUID uuid, class_243 pos) { super(name, uuid, pos); }
}
