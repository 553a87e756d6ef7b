/*
 * Draws one line of HUD text at a screen position, using the configured scale, an optional black
 * background and the configured text colour.
 */
package com.dalvira.infomod77.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalvira.infomod77.client.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class RenderUtils {

    public static void drawText(GuiGraphics graphics, String text, int x, int y) {
        Font font = Minecraft.getInstance().font;

        // Get matrix stack (used for scaling)
        PoseStack poseStack = graphics.pose();

        // Draw at custom scale
        float scale = Config.INSTANCE.hudScale;

        // Pushing, translating and then scaling keeps the text's top-left corner at (x, y) while
        // its size grows. popPose at the end restores the matrix so later drawing is unaffected.
        poseStack.pushPose();
        poseStack.translate(x, y, 0.0F);
        poseStack.scale(scale, scale, 1.0F);

        // Draw text at (0,0) after scaling
        int drawX = 0;
        int drawY = 0;

        // Background box
        int width = font.width(text);
        int height = font.lineHeight;

        // Background
        if (Config.INSTANCE.hudBackground) {
            // Only the low byte of the opacity setting is kept, as alpha over black; an opacity of
            // 128 gives 0x80000000.
            int alpha = (Config.INSTANCE.hudBackgroundOpacity & 0xFF);
            int bgColor = (alpha << 24); // opacity only, black background

            graphics.fill(
                    - 2,
                    - 2,
                    width + 2,
                    height + 2,
                    bgColor
            );
        }


        // Text (user-defined color)
        graphics.drawString(font, Component.literal(text), drawX, drawY, Config.INSTANCE.hudTextColor, true);


        poseStack.popPose();
    }
}
