package com.dalvira.infomod77;

import com.dalvira.infomod77.client.ClientEvents;
import com.dalvira.infomod77.client.ClientPauseMenuEvents;
import com.dalvira.infomod77.client.HudKeybinds;
import com.dalvira.infomod77.client.HudMouseEvents;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The example host: does the game's and the loader's part, through the stand-in in stubs/, so that
 * the mod starts and draws one HUD frame.
 */
public class ExampleHost {

    /** The mod's @Mod.EventBusSubscriber classes, which the loader finds by their annotation. */
    private static final List<Class<?>> SUBSCRIBERS = List.of(
            InfoMod77.ClientModEvents.class, ClientEvents.class, ClientPauseMenuEvents.class,
            HudKeybinds.class, HudKeybinds.ModBusEvents.class, HudMouseEvents.class);

    /**
     * Constructs the mod, registers each subscriber on the bus its annotation names and posts the
     * mod-bus events; returns the key registration, which holds what the mod registered.
     */
    public static RegisterKeyMappingsEvent start() {
        // Constructing the mod reads the settings file, which is why a test can write that file
        // before start.
        new InfoMod77();

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : SUBSCRIBERS) {
            // Every class in SUBSCRIBERS must carry the annotation; getAnnotation gives null
            // otherwise, and this line throws.
            Mod.EventBusSubscriber.Bus bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus();
            (bus == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }

        modBus.post(new FMLClientSetupEvent());
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        // The returned event holds the mappings registered on the mod bus, so tests can check the
        // edit key.
        modBus.post(keys);
        return keys;
    }

    /** Puts a player, with a worn pickaxe and a connection that lists it, and a world into the game. */
    public static void joinWorld() {
        Minecraft mc = Minecraft.getInstance();
        // A name-based id, so the player has the same id on every run.
        UUID id = UUID.nameUUIDFromBytes("Player".getBytes());
        // The tab list holds the player's own entry, which is how Ping finds 42 ms.
        ClientPacketListener connection = new ClientPacketListener(new PlayerInfo(new GameProfile(id), 42));
        // Position 10.7, 64.0, -3.2 rounds down to 10 / 64 / -4; the pickaxe has 250 - 50 = 200
        // left, shown as 80%.
        mc.player = new LocalPlayer(id, 10.7, 64.0, -3.2, 0.0F, new ItemStack("Iron Pickaxe", 250, 50), connection);
        // Day time 1000 leaves (12542 - 1000) / 20 = 577 s until night, shown as 9m 37s.
        mc.level = new ClientLevel(1000);
        mc.fps = 60;
    }

    /**
     * Starts the mod, joins a world, runs one tick and prints one HUD frame to standard output.
     */
    public static void main(String[] args) {
        start();
        joinWorld();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.Chat(new GuiGraphics(System.out)));
    }
}
