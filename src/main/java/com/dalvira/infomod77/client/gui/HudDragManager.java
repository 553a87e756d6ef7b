/*
 * Lets the player move HUD modules with the mouse while HudEditScreen is open. A press picks the
 * first module whose hit box contains the cursor and records the cursor's offset from that
 * module's corner. Each drag writes the cursor position minus that offset into the module's config
 * position, and a release clears the selection and saves the config. State lives in static fields
 * shared by every caller.
 */
package com.dalvira.infomod77.client.gui;

import com.dalvira.infomod77.client.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;

public class HudDragManager {

    /**
     * dragging and selected are set together on a hit and cleared together on release.
     */
    private static boolean dragging = false;
    private static String selected = null;
    private static double offsetX, offsetY;

    public static void mouseClicked(double mouseX, double mouseY) {
        if (!(Minecraft.getInstance().screen instanceof HudEditScreen)) return;

        selected = getHovered(mouseX, mouseY);
        if (selected == null) return;

        dragging = true;
        // The offset keeps the grab point under the cursor: pressing at (30, 20) on a module at
        // (5, 5) gives (25, 15), so dragging to (100, 60) moves the module to (75, 45).
        offsetX = mouseX - getX(selected);
        offsetY = mouseY - getY(selected);
    }

    public static void mouseReleased() {
        dragging = false;
        selected = null;
        Config.save();
    }

    public static void mouseDragged(double mouseX, double mouseY) {
        if (!(Minecraft.getInstance().screen instanceof HudEditScreen)) return;
        if (!dragging || selected == null) return;

        int newX = (int)(mouseX - offsetX);
        int newY = (int)(mouseY - offsetY);

        setPos(selected, newX, newY);
    }

    // -------------------- HUD HOVER HIT DETECTION --------------------

    private static String getHovered(double mx, double my) {
        // Ids are checked in this order, so where boxes overlap the earlier id wins.
        String[] ids = {"fps","coords","clock","direction","ping","durability","sleep"};

        for (String id : ids) {
            if (isHover(mx, my, id)) return id;
        }
        return null;
    }

    private static boolean isHover(double mx, double my, String id) {
        Font f = Minecraft.getInstance().font;
        float s = Config.INSTANCE.hudScale;

        int x = getX(id);
        int y = getY(id);
        // The hit box is sized from the upper-cased id, for example FPS, and scaled like the edit
        // outline in HudRenderer.
        String text = id.toUpperCase();

        int w = (int)((f.width(text) + 6) * s);
        int h = (int)((f.lineHeight + 4) * s);

        return (mx >= x && mx <= x + w && my >= y && my <= y + h);
    }

    // -------------------- POSITION HELPERS --------------------

    private static int getX(String id) {
        return switch (id) {
            case "fps" -> Config.INSTANCE.fpsX;
            case "coords" -> Config.INSTANCE.coordsX;
            case "clock" -> Config.INSTANCE.clockX;
            case "direction" -> Config.INSTANCE.directionX;
            case "ping" -> Config.INSTANCE.pingX;
            case "durability" -> Config.INSTANCE.durabilityX;
            // Any id not matched above reads the sleep timer position.
            default -> Config.INSTANCE.sleepX;
        };
    }

    private static int getY(String id) {
        return switch (id) {
            case "fps" -> Config.INSTANCE.fpsY;
            case "coords" -> Config.INSTANCE.coordsY;
            case "clock" -> Config.INSTANCE.clockY;
            case "direction" -> Config.INSTANCE.directionY;
            case "ping" -> Config.INSTANCE.pingY;
            case "durability" -> Config.INSTANCE.durabilityY;
            default -> Config.INSTANCE.sleepY;
        };
    }

    private static void setPos(String id, int x, int y) {
        // An unknown id matches no case and changes nothing.
        switch (id) {
            case "fps" -> { Config.INSTANCE.fpsX = x; Config.INSTANCE.fpsY = y; }
            case "coords" -> { Config.INSTANCE.coordsX = x; Config.INSTANCE.coordsY = y; }
            case "clock" -> { Config.INSTANCE.clockX = x; Config.INSTANCE.clockY = y; }
            case "direction" -> { Config.INSTANCE.directionX = x; Config.INSTANCE.directionY = y; }
            case "ping" -> { Config.INSTANCE.pingX = x; Config.INSTANCE.pingY = y; }
            case "durability" -> { Config.INSTANCE.durabilityX = x; Config.INSTANCE.durabilityY = y; }
            case "sleep" -> { Config.INSTANCE.sleepX = x; Config.INSTANCE.sleepY = y; }
        }
    }
}
