/*
 * A screen that shows the HUD with edit outlines and a hint line. It hands its own mouse press,
 * release and drag callbacks to HudDragManager, and HudKeybinds opens and closes it with the edit
 * key.
 */
package com.dalvira.infomod77.client.gui;

import com.dalvira.infomod77.client.HudRenderer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HudEditScreen extends Screen {

    public HudEditScreen() {
        super(Component.literal("HUD Edit"));
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game running behind the screen.
        return false;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float pt) {
        HudRenderer.render(g); // render HUD with edit outlines

        // Instructions
        g.drawString(font, "HUD EDIT MODE (F6 to exit)", 5, 5, 0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        HudDragManager.mouseClicked(mouseX, mouseY);
        // Returning true marks each mouse event as handled by this screen.
        return true;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        HudDragManager.mouseReleased();
        return true;
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dx, double dy) {
        HudDragManager.mouseDragged(mouseX, mouseY);
        return true;
    }
}
