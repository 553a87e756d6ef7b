// Stand-in for the host: the game client, one instance holding the player, the world and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public int fps;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public int getFps() {
        return fps;
    }

    public ClientPacketListener getConnection() {
        return player == null ? null : player.connection;
    }

    /** Opens a screen at the GUI size 427 x 240, or closes the open one with null. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        // Always 427 by 240 here; the game uses the window's scaled size.
        screen.init(this, 427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen, screen.children()::add));
    }
}
