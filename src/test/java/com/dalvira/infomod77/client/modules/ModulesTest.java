/*
 * Calls each HUD module's getText directly against the player, world and connection set on the
 * shared Minecraft instance. It covers the dash texts, the eight compass sectors, ping looked up
 * by the player's own id, held-item wear and the day and night countdown.
 */
package com.dalvira.infomod77.client.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

/** The rules of the modules' texts. */
class ModulesTest {

    private static final Minecraft MC = Minecraft.getInstance();
    /**
     * The player's own id; ping is found by matching it in the tab list.
     */
    private static final UUID ID = UUID.randomUUID();

    private static void player(float yaw, ItemStack held, ClientPacketListener connection) {
        MC.player = new LocalPlayer(ID, 0, 0, 0, yaw, held, connection);
    }

    @Test
    void withoutPlayerOrWorldModulesShowADash() {
        // Both are null, so every module needing the player or the world must show its dash text.
        MC.player = null;
        MC.level = null;
        assertEquals("Coords: -", new CoordsModule().getText());
        assertEquals("Facing: -", new DirectionModule().getText());
        assertEquals("Ping: -", new PingModule().getText());
        assertEquals("Durability: -", new DurabilityModule().getText());
        assertEquals("TimeCycle: -", new SleepTimerModule().getText());
    }

    @Test
    void facingStartsEachOfTheEightSectorsAtItsLowerEdgeAndWrapsTheYaw() {
        String[] names = {"South", "South-West", "West", "North-West", "North", "North-East", "East", "South-East"};
        for (int i = 0; i < 8; i++) {
            // Yaw at the lower edge of each 45-degree sector. i=0 gives -22.5 for South and i=4
            // gives 157.5 for North. i=7 gives 292.5, which wraps to -67.5 and must read
            // South-East.
            player(i * 45 - 22.5F, ItemStack.EMPTY, null);
            assertEquals("Facing: " + names[i], new DirectionModule().getText());
        }
    }

    @Test
    void pingReadsOnlyThePlayersOwnTabListEntry() {
        // Another id, with ping 5, which must never be shown.
        PlayerInfo other = new PlayerInfo(new GameProfile(UUID.randomUUID()), 5);
        player(0, ItemStack.EMPTY, null);
        // No connection at all gives the dash.
        assertEquals("Ping: -", new PingModule().getText());
        player(0, ItemStack.EMPTY, new ClientPacketListener(other));
        assertEquals("Ping: -", new PingModule().getText());
        // Only once the player's own id is listed does its latency of 42 appear.
        player(0, ItemStack.EMPTY, new ClientPacketListener(other, new PlayerInfo(new GameProfile(ID), 42)));
        assertEquals("Ping: 42 ms", new PingModule().getText());
    }

    @Test
    void heldItemShowsWearEmptyHandOrName() {
        player(0, new ItemStack("Bow", 384, 383), null);
        // 384-383 leaves 1, and 1/384 is 0.26%, shown as 0%.
        assertEquals("Durability: 1/384 (0%)", new DurabilityModule().getText());
        player(0, ItemStack.EMPTY, null);
        // EMPTY is caught before any durability check.
        assertEquals("Hand: Empty", new DurabilityModule().getText());
        player(0, new ItemStack("Dirt", 0, 0), null);
        // maxDamage 0 is not damageable, so only the name shows.
        assertEquals("Item: Dirt", new DurabilityModule().getText());
    }

    @Test
    void dayCountsDownToTick12542ThenNightToTheNextDay() {
        MC.level = new ClientLevel(0);
        // Tick 0 leaves 12542 ticks to night, which is 627.1 s, shown as 10m 27s.
        assertEquals("DAY: 10m 27s", new SleepTimerModule().getText());
        MC.level = new ClientLevel(24000 + 12542);
        // 24000+12542 is tick 12542 of the second day, so the time is taken modulo 24000. The
        // 11458 ticks to the next day are 572.9 s, shown as 9m 32s with the fraction dropped.
        assertEquals("NIGHT: 9m 32s", new SleepTimerModule().getText());
    }
}
