/*
 * Forwards left-button presses and releases, and every drag event, from any open screen to
 * HudDragManager. Presses and drags are ignored there unless HudEditScreen is open, while a
 * release always ends the drag and saves the config.
 */
package com.dalvira.infomod77.client;

import com.dalvira.infomod77.client.gui.HudDragManager;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class HudMouseEvents {

    // Start dragging when mouse is pressed
    @SubscribeEvent
    public static void onMousePress(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            HudDragManager.mouseClicked(event.getMouseX(), event.getMouseY());
        }
    }

    // Stop dragging on release
    @SubscribeEvent
    public static void onMouseRelease(ScreenEvent.MouseButtonReleased.Pre event) {
        if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            HudDragManager.mouseReleased();
        }
    }

    // Update position while dragging
    @SubscribeEvent
    public static void onMouseDrag(ScreenEvent.MouseDragged.Pre event) {
        // There is no button filter here; mouseDragged only moves something after a left press has
        // picked a module.
        HudDragManager.mouseDragged(event.getMouseX(), event.getMouseY());
    }
}
