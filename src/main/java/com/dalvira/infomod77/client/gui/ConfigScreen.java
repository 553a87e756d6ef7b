/*
 * Settings screen with two tabs, chosen by the appearance flag: module visibility toggles, or
 * background, scale, position reset and text colour. Every button writes Config.INSTANCE and calls
 * Config.save() right away. Where a button's own label changes, it then opens a fresh ConfigScreen
 * on the same tab so the labels are rebuilt from the new values. The tab buttons switch tabs the
 * same way, by replacing the screen.
 */
package com.dalvira.infomod77.client.gui;

import com.dalvira.infomod77.client.config.Config;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {

    /**
     * True shows the Appearance tab and false the Modules tab; the value is fixed for the life of
     * the screen.
     */
    private final boolean appearance;

    public ConfigScreen() {
        this(false);
    }

    public ConfigScreen(boolean appearance) {
        super(Component.literal("InfoOverlay77 Settings"));
        this.appearance = appearance;
    }

    /**
     * Index-aligned with COLOR_NAMES; both arrays must keep the same length and order.
     */
    private static final int[] COLORS = {
            0xFFFFFF, 0xFF5555, 0x55FF55, 0x5555FF,
            0xFFFF55, 0xFF55FF, 0x55FFFF, 0xAAAAAA, 0x000000
    };

    private static final String[] COLOR_NAMES = {
            "White", "Red", "Green", "Blue",
            "Yellow", "Pink", "Cyan", "Gray", "Black"
    };

    @Override
    protected void init() {
        // The layout is centred: top sits 100 above mid-height and the tabs 25 above that. The
        // left column starts 180 left of centre and the right one 10 right of it.
        int cx = width / 2;
        int top = height / 2 - 100;

        int left = cx - 180;
        int right = cx + 10;

        // Tabs
        addRenderableWidget(Button.builder(Component.literal("Modules"),
                b -> minecraft.setScreen(new ConfigScreen(false)))
                .bounds(left, top - 25, 160, 20).build());

        addRenderableWidget(Button.builder(Component.literal("Appearance"),
                b -> minecraft.setScreen(new ConfigScreen(true)))
                .bounds(right, top - 25, 160, 20).build());

        // MODULES LIST
        if (!appearance) {
            // Toggles are stacked 22 pixels apart below top.
            addToggle("FPS", Config.INSTANCE.showFps, left, top,
                    v -> Config.INSTANCE.showFps = v);

            addToggle("Coords", Config.INSTANCE.showCoords, left, top + 22,
                    v -> Config.INSTANCE.showCoords = v);

            addToggle("Clock", Config.INSTANCE.showClock, left, top + 44,
                    v -> Config.INSTANCE.showClock = v);

            addToggle("Direction", Config.INSTANCE.showDirection, left, top + 66,
                    v -> Config.INSTANCE.showDirection = v);

            addToggle("Ping", Config.INSTANCE.showPing, left, top + 88,
                    v -> Config.INSTANCE.showPing = v);

            addToggle("Durability", Config.INSTANCE.showDurability, left, top + 110,
                    v -> Config.INSTANCE.showDurability = v);

            addToggle("Sleep Timer", Config.INSTANCE.showSleepTimer, left, top + 132,
                    v -> Config.INSTANCE.showSleepTimer = v);

        } else {
            // APPEARANCE
            addRenderableWidget(Button.builder(
                    Component.literal("Background: " + (Config.INSTANCE.hudBackground ? "ON" : "OFF")),
                    b -> {
                        Config.INSTANCE.hudBackground = !Config.INSTANCE.hudBackground;
                        Config.save();
                        minecraft.setScreen(new ConfigScreen(true));
                    }).bounds(left, top, 160, 20).build());

            addRenderableWidget(Button.builder(
                    Component.literal("Scale: " + Config.INSTANCE.hudScale + "x"),
                    b -> {
                        // Scale cycles in 0.25 steps and wraps past 2.0: 1.75 goes to 2.0, and 2.0
                        // goes to 2.25, which is reset to 0.5.
                        Config.INSTANCE.hudScale += 0.25F;
                        if (Config.INSTANCE.hudScale > 2.0F) Config.INSTANCE.hudScale = 0.5F;
                        Config.save();
                        minecraft.setScreen(new ConfigScreen(true));
                    }).bounds(left, top + 25, 160, 20).build());


            addRenderableWidget(Button.builder(Component.literal("Reset HUD"),
                    b -> {
                        // Restores the default layout, with every module at x 5, stacked 12 pixels
                        // apart from y 5. The screen is not rebuilt, since this button's label
                        // does not change.
                        Config.INSTANCE.fpsX = 5; Config.INSTANCE.fpsY = 5;
                        Config.INSTANCE.coordsX = 5; Config.INSTANCE.coordsY = 17;
                        Config.INSTANCE.clockX = 5; Config.INSTANCE.clockY = 29;
                        Config.INSTANCE.directionX = 5; Config.INSTANCE.directionY = 41;
                        Config.INSTANCE.pingX = 5; Config.INSTANCE.pingY = 53;
                        Config.INSTANCE.durabilityX = 5; Config.INSTANCE.durabilityY = 65;
                        Config.INSTANCE.sleepX = 5; Config.INSTANCE.sleepY = 77;
                        Config.save();
                    }).bounds(left, top + 50, 160, 20).build());

            // COLOR GRID
            int x = right, y = top, i = 0;
            // Three rows of three cells give nine slots for the nine colours, spaced 105 apart
            // across and 25 down. The break only leaves the inner loop, so with a shorter array
            // each later row would end at once.
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    if (i >= COLORS.length) break;

                    int color = COLORS[i];
                    String name = COLOR_NAMES[i];

                    addRenderableWidget(Button.builder(Component.literal(name),
                            b -> {
                                // Each button captures its own colour. The screen is not rebuilt,
                                // as no label shows the current colour.
                                Config.INSTANCE.hudTextColor = color;
                                Config.save();
                            }).bounds(x + c * 105, y + r * 25, 100, 20).build());

                    i++;
                }
            }
        }
    }

    /**
     * The value shown is captured when the button is built, so a click writes its inverse.
     * Rebuilding the screen afterwards refreshes both the label and the captured value, which
     * keeps repeated clicks in sync.
     */
    private void addToggle(String name, boolean value, int x, int y, Consumer<Boolean> setter) {
        addRenderableWidget(Button.builder(
                Component.literal(name + ": " + (value ? "ON" : "OFF")),
                b -> {
                    setter.accept(!value);
                    Config.save();
                    minecraft.setScreen(new ConfigScreen(false));
                }).bounds(x, y, 160, 20).build());
    }
}
