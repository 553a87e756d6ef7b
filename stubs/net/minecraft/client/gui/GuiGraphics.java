// Stand-in for the host: the GUI renderer, printing each draw call with its screen position and scale.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;

public class GuiGraphics {

    private final PrintStream out;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(PrintStream out) {
        this.out = out;
    }

    public PoseStack pose() {
        return pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        out.printf("fill %s to %s scale %s color %08X%n",
                pose.onScreen(x1, y1), pose.onScreen(x2, y2), pose.currentScale(), color);
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        drawString(font, Component.literal(text), x, y, color, true);
    }

    /**
     * Font and dropShadow are ignored here; the game draws a shadow when dropShadow is true.
     */
    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        out.printf("text \"%s\" at %s scale %s color %06X%n",
                text.getString(), pose.onScreen(x, y), pose.currentScale(), color);
    }
}
