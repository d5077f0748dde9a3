// Stand-in for Minecraft's ClientWorld (1.20.1, intermediary names).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    private final List<class_1657> players = new ArrayList<>();

    /** Every player, the local one included, in the order they joined. */
    public List<class_1657> method_18456() { return players; }
}
