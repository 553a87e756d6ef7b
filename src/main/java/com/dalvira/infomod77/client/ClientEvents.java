package com.dalvira.infomod77.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus given, so this subscribes to the Forge game bus, which is where overlay events are
 * posted.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientEvents {

    /**
     * Fires for the chat pass, which runs once every frame; the other customization passes
     * (debug text, boss bars) are left out so that the HUD is drawn once. Render must stay cheap
     * and free of allocations where possible.
     */
    @SubscribeEvent
    public static void onRenderGui(CustomizeGuiOverlayEvent.Chat event) {
        // This renders the HUD every frame.
        HudRenderer.render(event.getGuiGraphics());
    }
}
