/*
 * Holds every HUD setting in one shared instance, which load replaces and save writes out as
 * pretty-printed JSON through Gson. load always starts from a fresh default object. A missing,
 * empty or unreadable file therefore leaves the defaults. A file naming only some fields keeps the
 * defaults for the rest, because Gson builds the object with its no-argument constructor and so
 * keeps the field initializers. Read and write failures are logged as warnings, never thrown.
 */
package com.dalvira.infomod77.client.config;

import com.dalvira.infomod77.InfoMod77;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;

/**
 * All HUD settings, kept as JSON in config/<MODID>.json under the game folder; the defaults here are
 * what a missing or unreadable file gives.
 */
public class Config {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * A relative path, so it resolves against the process's working directory.
     */
    private static final Path FILE = Path.of("config", InfoMod77.MODID + ".json");

    /**
     * Screens and modules read and write this directly. Because load swaps in a new object, a
     * reference taken before load keeps the old values.
     */
    public static Config INSTANCE = new Config();

    // Modules shown
    public boolean showFps = true;
    public boolean showCoords = true;
    public boolean showClock = true;
    public boolean showDirection = true;
    public boolean showPing = true;
    public boolean showDurability = true;
    public boolean showSleepTimer = true;

    // Positions, the same as ConfigScreen's "Reset HUD"
    public int fpsX = 5, fpsY = 5;
    public int coordsX = 5, coordsY = 17;
    public int clockX = 5, clockY = 29;
    public int directionX = 5, directionY = 41;
    public int pingX = 5, pingY = 53;
    public int durabilityX = 5, durabilityY = 65;
    public int sleepX = 5, sleepY = 77;

    // Appearance
    public float hudScale = 1.0F;
    public boolean hudBackground = true;
    /**
     * Alpha byte of the background box. The default 0x80 is 128 of 255, about half opaque.
     */
    public int hudBackgroundOpacity = 0x80;
    /**
     * Plain RGB with no alpha byte.
     */
    public int hudTextColor = 0xFFFFFF;

    public static void load() {
        // Reset before the existence check, so a missing file gives defaults rather than whatever
        // was loaded before.
        INSTANCE = new Config();
        if (!Files.exists(FILE)) return;

        try (Reader reader = Files.newBufferedReader(FILE)) {
            Config read = GSON.fromJson(reader, Config.class);
            // An empty file reads as null and keeps the defaults.
            if (read != null) INSTANCE = read;
        } catch (IOException | JsonParseException e) {
            LOGGER.warn("[InfoMod77] Could not read {}, using defaults: {}", FILE, e.toString());
        }
    }

    public static void save() {
        try {
            // Makes config/ first; newBufferedWriter fails if the folder is absent.
            Files.createDirectories(FILE.getParent());
            // newBufferedWriter truncates an existing file, so the whole instance is rewritten
            // each time.
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(INSTANCE, writer);
            }
        } catch (IOException e) {
            LOGGER.warn("[InfoMod77] Could not save {}: {}", FILE, e.toString());
        }
    }
}
