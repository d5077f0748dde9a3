// Stand-in for Fabric Loader's FabricLoader: the game directory is the working directory.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            try {
                return Files.createDirectories(Path.of("config").toAbsolutePath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    /** The config folder under the game directory, created if missing. */
    Path getConfigDir();
}
