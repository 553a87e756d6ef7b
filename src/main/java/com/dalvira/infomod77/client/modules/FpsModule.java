/*
 * Shows the client's current frames-per-second count as a HUD line.
 */
package com.dalvira.infomod77.client.modules;

public class FpsModule implements HudModule {

    @Override
    public String getText() {
        return "FPS: " + mc.getFps();
    }
}
