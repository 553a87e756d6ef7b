/*
 * Draws each enabled HUD module every time render is called, both from the chat overlay pass and
 * from HudEditScreen.render. It walks a fixed module list in order. For each module, the config
 * decides visibility and position through instanceof chains, and RenderUtils draws the text at the
 * configured scale. While HudEditScreen is open, a translucent box is also drawn over each module
 * so it can be seen and dragged.
 */
package com.dalvira.infomod77.client;

import com.dalvira.infomod77.client.config.Config;
import com.dalvira.infomod77.client.gui.HudEditScreen;
import com.dalvira.infomod77.client.modules.ClockModule;
import com.dalvira.infomod77.client.modules.CoordsModule;
import com.dalvira.infomod77.client.modules.DirectionModule;
import com.dalvira.infomod77.client.modules.DurabilityModule;
import com.dalvira.infomod77.client.modules.FpsModule;
import com.dalvira.infomod77.client.modules.HudModule;
import com.dalvira.infomod77.client.modules.PingModule;
import com.dalvira.infomod77.client.modules.SleepTimerModule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public class HudRenderer {

    /**
     * Filled once in the static block. List order is draw order, so later modules paint over
     * earlier ones where they overlap.
     */
    private static final List<HudModule> MODULES = new ArrayList<>();

    static {
        MODULES.add(new FpsModule());
        MODULES.add(new CoordsModule());
        MODULES.add(new ClockModule());
        MODULES.add(new DirectionModule());
        MODULES.add(new PingModule());
        MODULES.add(new DurabilityModule());
        MODULES.add(new SleepTimerModule());
    }

    public static void render(GuiGraphics graphics) {
        // Nothing is drawn without a local player, as on the title screen.
        if (Minecraft.getInstance().player == null) return;

        boolean edit = Minecraft.getInstance().screen instanceof HudEditScreen;

        for (HudModule m : MODULES) {
            if (!isEnabled(m)) continue;

            String text = m.getText();
            int x = getX(m);
            int y = getY(m);

            // Draw actual HUD text
            RenderUtils.drawText(graphics, text, x, y);

            // Draw EDIT MODE outline
            if (edit) {
                Font f = Minecraft.getInstance().font;
                float s = Config.INSTANCE.hudScale;
                // The white box at alpha 0x55 starts 2 pixels above and left of the text and spans
                // the scaled text width plus 6 and line height plus 4. With text 40 wide, a
                // 9-pixel line and scale 1.5, it reaches x+69 and y+19.
                graphics.fill(
                        x - 2,
                        y - 2,
                        x + (int)((f.width(text) + 6) * s),
                        y + (int)((f.lineHeight + 4) * s),
                        0x55FFFFFF
                );
            }
        }
    }

    /**
     * Each module type maps to its own show flag in the config; a module type not listed here is
     * always shown.
     */
    private static boolean isEnabled(HudModule m) {
        if (m instanceof FpsModule && !Config.INSTANCE.showFps) return false;
        if (m instanceof CoordsModule && !Config.INSTANCE.showCoords) return false;
        if (m instanceof ClockModule && !Config.INSTANCE.showClock) return false;
        if (m instanceof DirectionModule && !Config.INSTANCE.showDirection) return false;
        if (m instanceof PingModule && !Config.INSTANCE.showPing) return false;
        if (m instanceof DurabilityModule && !Config.INSTANCE.showDurability) return false;
        if (m instanceof SleepTimerModule && !Config.INSTANCE.showSleepTimer) return false;
        return true;
    }

    /**
     * Reads the module's saved X position from the same config fields that HudDragManager and the
     * Reset HUD button write; any unlisted module type falls back to 5.
     */
    private static int getX(HudModule m) {
        if (m instanceof FpsModule) return Config.INSTANCE.fpsX;
        if (m instanceof CoordsModule) return Config.INSTANCE.coordsX;
        if (m instanceof ClockModule) return Config.INSTANCE.clockX;
        if (m instanceof DirectionModule) return Config.INSTANCE.directionX;
        if (m instanceof PingModule) return Config.INSTANCE.pingX;
        if (m instanceof DurabilityModule) return Config.INSTANCE.durabilityX;
        if (m instanceof SleepTimerModule) return Config.INSTANCE.sleepX;
        return 5;
    }

    private static int getY(HudModule m) {
        if (m instanceof FpsModule) return Config.INSTANCE.fpsY;
        if (m instanceof CoordsModule) return Config.INSTANCE.coordsY;
        if (m instanceof ClockModule) return Config.INSTANCE.clockY;
        if (m instanceof DirectionModule) return Config.INSTANCE.directionY;
        if (m instanceof PingModule) return Config.INSTANCE.pingY;
        if (m instanceof DurabilityModule) return Config.INSTANCE.durabilityY;
        if (m instanceof SleepTimerModule) return Config.INSTANCE.sleepY;
        return 5;
    }
}
