/*
 * Finds the local player's entry in the connection's online player list by UUID and shows its
 * latency in milliseconds.
 */
package com.dalvira.infomod77.client.modules;

import java.util.Collection;

import net.minecraft.client.multiplayer.PlayerInfo;

public class PingModule implements HudModule {
    @Override
    public String getText() {
        if (mc.player == null || mc.getConnection() == null) return "Ping: -";

        Collection<PlayerInfo> infos = mc.getConnection().getOnlinePlayers();
        for (PlayerInfo info : infos) {
            if (info.getProfile().getId().equals(mc.player.getUUID())) {
                return "Ping: " + info.getLatency() + " ms";
            }
        }
        // Reached when no listed profile matches the player's UUID.
        return "Ping: -";
    }
}
