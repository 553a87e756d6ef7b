package com.dalvira.infomod77.client;

import com.dalvira.infomod77.InfoMod77;
import com.dalvira.infomod77.client.gui.HudEditScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

/**
 * Key mapping registration arrives on the mod bus, so its handler sits in ModBusEvents; client
 * ticks arrive on the game bus, where this class, with no bus given, is attached.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class HudKeybinds {

    // F6 — Open HUD edit mode
    public static final KeyMapping EDIT_KEY = new KeyMapping(
            "key.infomod77.edit_mode",            // translation key
            GLFW.GLFW_KEY_F6,                     // default key
            "key.categories.infomod77"            // MODID category
    );

    @Mod.EventBusSubscriber(modid = InfoMod77.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {

        /**
         * Must run during RegisterKeyMappingsEvent; an unregistered mapping never reports clicks.
         */
        @SubscribeEvent
        public static void register(RegisterKeyMappingsEvent event) {
            event.register(EDIT_KEY);
        }
    }

    /**
     * Fires twice per client tick (start and end phase); consumeClick drains queued presses, so
     * the second pass finds nothing.
     */
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.getInstance();

        // consumeClick() handles each key press exactly once
        while (EDIT_KEY.consumeClick()) {
            // Toggle: the same key both opens and closes edit mode.
            if (mc.screen instanceof HudEditScreen) {
                mc.setScreen(null); // close edit mode
            } else {
                mc.setScreen(new HudEditScreen()); // open edit mode
            }
        }
    }
}
