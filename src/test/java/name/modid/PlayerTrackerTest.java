package name.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each run starts the stand-in game in a fresh JVM in the same game directory, as a restart would. */
class PlayerTrackerTest {
    /**
     * JUnit gives each test method a new directory, so a target saved in one test never reaches
     * another, while both play calls within one test see the same files.
     */
    @TempDir
    Path gameDir;

    private List<String> play(String... lines) throws IOException, InterruptedException {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        // Closing standard input ends the game's read loop so the process exits; without it
        // readAllBytes below would wait forever.
        game.getOutputStream().close();
        // Output is read to the end before waitFor, so a child that fills the pipe cannot stall;
        // stderr is merged in, so a stack trace shows up in assertion messages.
        List<String> output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
        // A nonzero exit, such as from an exception the game does not catch, fails the test here.
        assertEquals(0, game.waitFor());
        return output;
    }

    private String savedTarget() throws IOException {
        return Files.readString(gameDir.resolve("config/player_tracker.json"));
    }

    /**
     * Each expected line is searched for only after the previous match; for output [a, x, b] and
     * expected a, b, a is found at 0 (at = 1), then b at index 1 of [x, b] (at = 3). An expected
     * line given twice needs two matching output lines.
     */
    private static void assertInOrder(List<String> output, String... expected) {
        int at = 0;
        for (String line : expected) {
            int found = output.subList(at, output.size()).indexOf(line);
            assertTrue(found >= 0, "missing \"" + line + "\" in order in " + output);
            at += found + 1;
        }
    }

    @Test
    void mainEntryPointLogsOnLoad() throws Exception {
        assertInOrder(play(), "[main] INFO player_tracker - Player Tracker (Server-side) loaded!");
    }

    @Test
    void keyVCyclesOtherPlayersAndClearsWithNobodyLeft() throws Exception {
        List<String> output = play("join Alex 3 0 4", "join Bob 0 0 2", "key V", "key V",
                "leave Alex", "leave Bob", "key V");
        assertInOrder(output, "[action bar] Now tracking Bob (green)", "[action bar] Now tracking Alex (green)",
                "[action bar] Not tracking any player (red)", "[hud 329,8 #AAAAAA] No player found");
        assertFalse(savedTarget().contains("tracked"));
    }

    @Test
    void trackPicksAnyCaseAndKeepsTargetOnUnknownName() throws Exception {
        List<String> output = play("join Alex 3 0 4", "/track aLEX", "/track Nobody");
        assertInOrder(output, "[chat] Now tracking aLEX (green)", "[chat] No player found (red)",
                "[hud 311,8 #55FF55] Tracking: Alex");
        // The saved name keeps the case as typed, while the HUD shows the player's own name.
        assertTrue(savedTarget().contains("\"trackedName\": \"aLEX\""));
    }

    @Test
    void untrackClearsTargetAndFile() throws Exception {
        List<String> output = play("join Alex 3 0 4", "/track Alex", "/untrack");
        assertInOrder(output, "[chat] Not tracking any player (red)", "[hud 329,8 #AAAAAA] No player found");
        assertFalse(savedTarget().contains("tracked"));
    }

    @Test
    void hudShowsDistanceHiddenOutOfRangeAndNothingUnderF1() throws Exception {
        List<String> output = play("join Alex 3 0 4", "/track Alex", "move Alex 0 0 12.9", "sneak Alex on",
                "leave Alex", "f1");
        // The expected x values fit 427 (window width) minus the widest line at 6 px a character
        // minus 8: "Distance: 5 blocks" is 108 px, so 311; "Tracking: Alex" over "Out of range" is
        // 84 px, so 335. Alex starts 5 blocks from Steve at the origin, and 12.9 is shown as 12.
        assertInOrder(output, "[hud 329,8 #AAAAAA] No player found",
                "[hud 311,8 #55FF55] Tracking: Alex", "[hud 311,18 #FFFFFF] Distance: 5 blocks",
                "[hud 305,18 #FFFFFF] Distance: 12 blocks", "[hud 299,18 #FFFFFF] Distance: ??? blocks",
                "[hud 335,8 #55FF55] Tracking: Alex", "[hud 335,18 #AAAAAA] Out of range");
        assertTrue(output.get(output.size() - 1).endsWith("Out of range"));
    }

    @Test
    void targetIsRememberedAndPickedUpWhenItJoins() throws Exception {
        // The first run only sets and saves Alex as the target.
        play("join Alex 3 0 4", "/track Alex");
        // In the second run Alex is absent until he joins, so the first render shows Out of range;
        // Steve's move only makes the game tick and render once.
        assertInOrder(play("move Steve 0 0 0", "join Alex 0 0 7"), "[hud 335,18 #AAAAAA] Out of range",
                "[hud 311,18 #FFFFFF] Distance: 7 blocks");
    }

    @Test
    void configScreenSavesHudPlaceAndKeepsTarget() throws Exception {
        // Each config line types its values into the screen's fields in order, HUD X first; 501 is
        // refused against the 500 maximum and nothing is saved, then 20 30 false is saved.
        List<String> output = play("join Alex 3 0 4", "/track Alex", "config 501 30 false", "config 20 30 false");
        assertInOrder(output, "[screen] Player Tracker Settings", "[screen] HUD X: 8",
                "[screen] cannot save: HUD X: 501 must be at most 500", "[screen] saved");
        // After the restart the HUD starts at the saved 20,30 rather than near the right edge, and
        // the target read from the file is still shown.
        assertInOrder(play("join Alex 3 0 4"), "[hud 20,30 #55FF55] Tracking: Alex", "[hud 20,40 #FFFFFF] Distance: 5 blocks");
    }
}
