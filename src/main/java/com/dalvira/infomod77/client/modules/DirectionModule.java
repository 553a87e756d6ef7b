/*
 * Turns the local player's yaw into one of eight compass labels for a HUD line, or a dash when no
 * player exists.
 */
package com.dalvira.infomod77.client.modules;

import net.minecraft.util.Mth;

public class DirectionModule implements HudModule {

    @Override
    public String getText() {
        if (mc.player == null) return "Facing: -";

        float yaw = mc.player.getYRot();
        String dir = getDirection(yaw);
        return "Facing: " + dir;
    }

    private String getDirection(float yaw) {
        yaw = Mth.wrapDegrees(yaw); // đưa về -180..180
        // Each band is 45 degrees wide around a compass point; a yaw of 100 lands in 67.5 to 112.5
        // and reads West.
        if (yaw >= -22.5 && yaw < 22.5) return "South";
        if (yaw >= 22.5 && yaw < 67.5) return "South-West";
        if (yaw >= 67.5 && yaw < 112.5) return "West";
        if (yaw >= 112.5 && yaw < 157.5) return "North-West";
        // North straddles the ±180 seam, so its test joins both ends with or.
        if (yaw >= 157.5 || yaw < -157.5) return "North";
        if (yaw >= -157.5 && yaw < -112.5) return "North-East";
        if (yaw >= -112.5 && yaw < -67.5) return "East";
        if (yaw >= -67.5 && yaw < -22.5) return "South-East";
        return "Unknown";
    }
}
