/*
 * Checks that Config.load falls back to the defaults when the settings file is absent or holds
 * cut-off JSON.
 */
package com.dalvira.infomod77.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvira.infomod77.InfoMod77;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigTest {

    private static final Path SETTINGS = Path.of("config", InfoMod77.MODID + ".json");

    private static void assertDefaultsAfterLoad() {
        // Non-default values are set first, so the asserts prove that load replaced them.
        Config.INSTANCE.fpsX = 99;
        Config.INSTANCE.hudScale = 2.0F;
        Config.load();
        assertEquals(5, Config.INSTANCE.fpsX);
        assertEquals(1.0F, Config.INSTANCE.hudScale);
    }

    @Test
    void absentFileGivesTheDefaults() throws IOException {
        Files.deleteIfExists(SETTINGS);
        assertDefaultsAfterLoad();
    }

    @Test
    void brokenFileGivesTheDefaults() throws IOException {
        Files.createDirectories(SETTINGS.getParent());
        // Ends mid-object, so Gson throws a JsonParseException, which load catches and logs.
        Files.writeString(SETTINGS, "{\"fpsX\": 40, \"hudScale\": ");
        assertDefaultsAfterLoad();
    }
}
