package com.dalvira.infomod77.client.modules;

public class CoordsModule implements HudModule {

    @Override
    public String getText() {
        // Outside a world there is no player, so a dash stands in.
        if (mc.player == null) return "Coords: -";

        // Block coordinates, rounded down as the game shows block positions.
        return "XYZ: " + mc.player.getBlockX() + " / " + mc.player.getBlockY() + " / " + mc.player.getBlockZ();
    }
}
