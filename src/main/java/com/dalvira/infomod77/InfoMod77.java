/*
 * Entry point of the mod. Its constructor is run by the Forge loader: it attaches a client-setup
 * listener to the mod event bus and loads the configuration, so Config.INSTANCE is filled before
 * any HUD code reads it. Both the instance listener and the nested ClientModEvents class react to
 * client setup, and each of them only writes a log line.
 */
package com.dalvira.infomod77;

import com.mojang.logging.LogUtils;
import com.dalvira.infomod77.client.config.Config;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(InfoMod77.MODID)
public class InfoMod77 {

    public static final String MODID = "infooverlay77";
    private static final Logger LOGGER = LogUtils.getLogger();

    public InfoMod77() {
        // Get mod event bus for registering setup event
        IEventBus modEventBus =
                FMLJavaModLoadingContext.get().getModEventBus();

        // Register client setup method to modEventBus
        modEventBus.addListener(this::onClientSetup);

        // Load config at startup
        Config.load();

        LOGGER.info("[InfoMod77] Mod loaded successfully!");
    }

    private void onClientSetup(FMLClientSetupEvent event) {
        LOGGER.info("[InfoMod77] Client setup initialized.");
    }

    // *** CLIENT EVENTS ***
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {

        /**
         * This handler is registered on the mod bus on the client side only, so it runs alongside
         * the instance listener added in the constructor.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("[InfoMod77] Client environment ready.");
        }
    }
}
