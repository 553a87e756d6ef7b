/*
 * Starts the whole mod once through the example host and checks its visible jobs against the draw
 * calls GuiGraphics prints: settings loaded at start, the HUD overlay, the pause-menu button, both
 * settings tabs, the F6 edit key and dragging in edit mode. startTheGame writes a settings file
 * and captures stderr around the single start, so the start-up log and the loaded fpsX can be
 * checked later. Before each test the settings file is deleted and reloaded, giving defaults, then
 * a fresh player and world are joined with no screen open. The tests share one Minecraft instance
 * and the files under config/, so each depends on that reset.
 */
package com.dalvira.infomod77;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvira.infomod77.client.HudKeybinds;
import com.dalvira.infomod77.client.config.Config;
import com.dalvira.infomod77.client.gui.ConfigScreen;
import com.dalvira.infomod77.client.gui.HudEditScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The jobs of the mod, started as the example host starts it. */
class JobsTest {

    private static final Minecraft MC = Minecraft.getInstance();
    /**
     * The same relative path Config reads and writes.
     */
    private static final Path SETTINGS = Path.of("config", InfoMod77.MODID + ".json");

    /**
     * Filled once in startTheGame, because the host is started only once for the whole class.
     */
    private static RegisterKeyMappingsEvent keys;
    private static String startLog;
    private static int fpsXAtStart;

    @BeforeAll
    static void startTheGame() throws IOException {
        Files.createDirectories(SETTINGS.getParent());
        // Names only fpsX, so a start that loads it gives fpsX 40 while every other field keeps
        // its default.
        Files.writeString(SETTINGS, "{\"fpsX\": 40}");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The test expects the start-up log lines on stderr. The stream is swapped for a buffer
        // and restored in finally even if start throws.
        System.setErr(new PrintStream(log, true));
        try {
            keys = ExampleHost.start();
        } finally {
            System.setErr(err);
        }
        startLog = log.toString();
        // Read now, before the per-test reset reloads the defaults.
        fpsXAtStart = Config.INSTANCE.fpsX;
    }

    @BeforeEach
    void defaultSettingsAndAWorld() throws IOException {
        // Deleting and then loading gives a fresh default Config, undoing anything a previous test
        // saved.
        Files.deleteIfExists(SETTINGS);
        Config.load();
        ExampleHost.joinWorld();
        // Closes any screen a test left open; setScreen(null) initializes nothing.
        MC.setScreen(null);
    }

    private static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    /** One frame of the in-game overlay with the debug screen open, as printed by the GUI renderer. */
    private static String frame() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GuiGraphics graphics = new GuiGraphics(new PrintStream(out, true));
        // Both overlay events draw into the same output.
        // hudDrawsEachModuleAtItsPlaceOnTheBackground uses this to check that the HUD is drawn on
        // only one of them.
        post(new CustomizeGuiOverlayEvent.DebugText(graphics));
        post(new CustomizeGuiOverlayEvent.Chat(graphics));
        return out.toString();
    }

    private static List<String> labels() {
        // Assumes every child of the open screen is a Button; any other widget would throw
        // ClassCastException.
        return MC.screen.children().stream().map(b -> ((Button) b).getMessage().getString()).toList();
    }

    private static Button button(String label) {
        // A missing label makes indexOf return -1, and get then throws, failing the test at that
        // point.
        return (Button) MC.screen.children().get(labels().indexOf(label));
    }

    /** Presses a button, then reads the settings file back, so that only what was saved stays. */
    private static void press(String label) {
        button(label).onPress();
        // load replaces Config.INSTANCE, so a value set only in memory on the old instance is gone
        // after this.
        Config.load();
    }

    @Test
    void loadReadsTheSettingsAndLogsThreeLines() throws IOException {
        assertEquals(40, fpsXAtStart);
        assertTrue(startLog.contains("[InfoMod77] Mod loaded successfully!"));
        assertTrue(startLog.contains("[InfoMod77] Client setup initialized."));
        assertTrue(startLog.contains("[InfoMod77] Client environment ready."));
        // Needs mods.toml on the test classpath; without it, getResourceAsStream returns null and
        // readAllBytes throws.
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + InfoMod77.MODID + "\""));
    }

    @Test
    void hudDrawsEachModuleAtItsPlaceOnTheBackground() {
        String frame = frame();
        // The box sits 2 pixels around the FPS text. "FPS: 60" is 7 characters of width 6, so 42
        // wide, and 9 high. That gives 5-2=3 to 5+42+2=49 and 5+9+2=16. The colour 80000000 is
        // opacity 0x80 over black.
        assertTrue(frame.contains("fill 3.0,3.0 to 49.0,16.0 scale 1.0 color 80000000"));
        assertTrue(frame.contains("text \"FPS: 60\" at 5.0,5.0 scale 1.0 color FFFFFF"));
        // The player at 10.7, 64.0, -3.2 floors to 10, 64, -4; -3.2 goes down to -4, not toward
        // zero.
        assertTrue(frame.contains("text \"XYZ: 10 / 64 / -4\" at 5.0,17.0"));
        // The test does not set the clock's time, so only its hh:mm:ss shape is matched.
        assertTrue(frame.matches("(?s).*text \"Time: \\d\\d:\\d\\d:\\d\\d\" at 5.0,29.0.*"));
        assertTrue(frame.contains("text \"Facing: South\" at 5.0,41.0"));
        assertTrue(frame.contains("text \"Ping: 42 ms\" at 5.0,53.0"));
        // The pickaxe has max 250 and damage 50, so 200 are left, and 200/250 is 80%.
        assertTrue(frame.contains("text \"Durability: 200/250 (80%)\" at 5.0,65.0"));
        // Day time 1000 leaves 12542-1000 = 11542 ticks to night. At 20 ticks a second that is
        // 577.1 s, shown as 9m 37s.
        assertTrue(frame.contains("text \"DAY: 9m 37s\" at 5.0,77.0"));
        // Equal first and last index means FPS is drawn once, although two overlay events were
        // posted.
        assertEquals(frame.indexOf("FPS: 60"), frame.lastIndexOf("FPS: 60"));
    }

    @Test
    void hudFollowsScaleBackgroundAndColourAndDrawsNothingWithoutAPlayer() {
        // Set in memory without saving, since the overlay reads Config.INSTANCE directly.
        Config.INSTANCE.hudScale = 1.5F;
        Config.INSTANCE.hudBackground = false;
        Config.INSTANCE.hudTextColor = 0xFF5555;
        String frame = frame();
        // The spot stays 5.0,5.0 at scale 1.5, so scaling does not move a module.
        assertTrue(frame.contains("text \"FPS: 60\" at 5.0,5.0 scale 1.5 color FF5555"));
        assertFalse(frame.contains("fill"));

        MC.player = null;
        // With no player, nothing at all is printed, not even the background fills.
        assertEquals("", frame());
    }

    @Test
    void pauseMenuButtonOpensTheSettings() {
        MC.setScreen(new ConfigScreen());
        // The settings button must be added to the pause menu only.
        assertFalse(labels().contains("InfoOverlay77"));

        MC.setScreen(new PauseScreen(true));
        // setScreen posts ScreenEvent.Init.Post, which is when the button is added. The expected
        // place is on the 427 x 240 GUI that setScreen lays screens out at.
        Button button = button("InfoOverlay77");
        assertEquals(322, button.getX());
        assertEquals(10, button.getY());
        button.onPress();
        assertInstanceOf(ConfigScreen.class, MC.screen);
    }

    @Test
    void modulesTabTogglesAModuleAndTheHudFollows() {
        MC.setScreen(new ConfigScreen());
        // The two tab buttons come first, then one toggle per module in the HUD's order.
        assertEquals(List.of("Modules", "Appearance", "FPS: ON", "Coords: ON", "Clock: ON", "Direction: ON",
                "Ping: ON", "Durability: ON", "Sleep Timer: ON"), labels());

        // press reloads from the file, so this also checks that the toggle was saved.
        press("Ping: ON");
        assertFalse(Config.INSTANCE.showPing);
        assertTrue(labels().contains("Ping: OFF"));
        // A hidden module draws no text at all, not even a dash.
        assertFalse(frame().contains("Ping:"));
    }

    @Test
    void appearanceTabSetsBackgroundScaleColourAndResetsPositions() {
        MC.setScreen(new ConfigScreen(false));
        // Opened with false, the Appearance press is needed before the appearance buttons exist.
        // The later ConfigScreen(true) offers the Scale button directly.
        press("Appearance");
        assertTrue(labels().containsAll(List.of("White", "Red", "Green", "Blue", "Yellow", "Pink", "Cyan", "Gray",
                "Black")));

        press("Background: ON");
        assertFalse(Config.INSTANCE.hudBackground);
        // Each press relabels the button, so every label is looked up fresh. Four 0.25 steps take
        // 1.0 to 2.0, and the press at 2.0 wraps back to 0.5.
        for (String scale : List.of("1.0", "1.25", "1.5", "1.75")) press("Scale: " + scale + "x");
        assertEquals(2.0F, Config.INSTANCE.hudScale);
        press("Scale: 2.0x");
        assertEquals(0.5F, Config.INSTANCE.hudScale);
        press("Blue");
        assertEquals(0x5555FF, Config.INSTANCE.hudTextColor);

        // Set in memory only. Reset HUD must put every position back to its default and save,
        // while the colour saved before survives.
        Config.INSTANCE.sleepX = 200;
        press("Reset HUD");
        assertEquals(5, Config.INSTANCE.sleepX);
        assertEquals(0x5555FF, Config.INSTANCE.hudTextColor);
    }

    @Test
    void f6IsRegisteredOnTheModBusAndTogglesTheEditScreen() {
        // keys is the RegisterKeyMappingsEvent the host posted on the mod bus, so this shows the
        // key was registered there.
        assertTrue(keys.getMappings().contains(HudKeybinds.EDIT_KEY));

        KeyMapping.click(GLFW.GLFW_KEY_F6);
        // The click waits for a client tick to consume it. The tick opens the edit screen, and a
        // second F6 with it open closes it.
        post(new TickEvent.ClientTickEvent());
        assertInstanceOf(HudEditScreen.class, MC.screen);

        KeyMapping.click(GLFW.GLFW_KEY_F6);
        post(new TickEvent.ClientTickEvent());
        assertNull(MC.screen);
    }

    @Test
    void editModeOutlinesModulesAndDragsOneByItsGrabPoint() {
        MC.setScreen(new HudEditScreen());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MC.screen.render(new GuiGraphics(new PrintStream(out, true)), 0, 0, 0);
        assertTrue(out.toString().contains("fill 3.0,3.0 to 53.0,18.0 scale 1.0 color 55FFFFFF"));
        // Counting the pieces of the split gives the number of outlines: 7, one for each of the
        // seven modules.
        assertEquals(7, out.toString().split("55FFFFFF").length - 1);

        // FPS sits at 5,5; a press at 7,8 grabs it 2,3 inside.
        post(new ScreenEvent.MouseButtonPressed.Pre(MC.screen, 7, 8, 0));
        // The grab offset is kept while dragging. 60.5-2 = 58.5 and 40.9-3 = 37.9 are stored as 58
        // and 37. The release saves them, which the reload shows.
        post(new ScreenEvent.MouseDragged.Pre(MC.screen, 60.5, 40.9, 0));
        post(new ScreenEvent.MouseButtonReleased.Pre(MC.screen, 60.5, 40.9, 0));
        Config.load();
        assertEquals(58, Config.INSTANCE.fpsX);
        assertEquals(37, Config.INSTANCE.fpsY);

        // A right press, or a press outside the edit screen, moves nothing.
        post(new ScreenEvent.MouseButtonPressed.Pre(MC.screen, 60, 40, 1));
        // Button 1 is the right mouse button.
        post(new ScreenEvent.MouseDragged.Pre(MC.screen, 100, 100, 1));
        MC.setScreen(new PauseScreen(true));
        post(new ScreenEvent.MouseButtonPressed.Pre(MC.screen, 60, 40, 0));
        post(new ScreenEvent.MouseDragged.Pre(MC.screen, 100, 100, 0));
        // Checked without a reload, so even an unsaved move would show here.
        assertEquals(58, Config.INSTANCE.fpsX);
    }

    @Test
    void settingsSavedInTheScreensAndEditModeAreReadAtTheNextStart() {
        MC.setScreen(new ConfigScreen());
        button("Clock: ON").onPress();
        MC.setScreen(new ConfigScreen(true));
        button("Scale: 1.0x").onPress();
        MC.setScreen(new HudEditScreen());
        // A press at 6,6 grabs FPS at 5,5 with offset 1,1, so dragging to 106,56 saves fpsX 106-1
        // = 105.
        post(new ScreenEvent.MouseButtonPressed.Pre(MC.screen, 6, 6, 0));
        post(new ScreenEvent.MouseDragged.Pre(MC.screen, 106, 56, 0));
        post(new ScreenEvent.MouseButtonReleased.Pre(MC.screen, 106, 56, 0));

        // Constructing the mod again reloads the settings file, as the next game start would.
        new InfoMod77();
        assertFalse(Config.INSTANCE.showClock);
        // One press on Scale: 1.0x gives 1.25.
        assertEquals(1.25F, Config.INSTANCE.hudScale);
        assertEquals(105, Config.INSTANCE.fpsX);
    }
}
