/*
 * Adds a button to the pause menu that opens the mod's settings screen.
 */
package com.dalvira.infomod77.client;

import com.dalvira.infomod77.client.gui.ConfigScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientPauseMenuEvents {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // Only modify the pause screen
        if (!(event.getScreen() instanceof PauseScreen)) return;

        // Right-aligns the 100-wide button with a 5-pixel margin; for a screen 427 wide, x is 322
        // and the right edge is 422.
        int x = event.getScreen().width - 105;
        int y = 10;

        // Init.Post fires after every screen init, including resizes, so the button is added again
        // each time vanilla rebuilds the widgets.
        event.addListener(
                Button.builder(
                        Component.literal("InfoOverlay77"),
                        b -> Minecraft.getInstance().setScreen(new ConfigScreen())
                ).bounds(x, y, 100, 20).build()
        );
    }
}
