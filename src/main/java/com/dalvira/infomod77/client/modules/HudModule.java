/*
 * Contract for HUD text lines, sharing one static client field and enabled by default.
 */
package com.dalvira.infomod77.client.modules;

import net.minecraft.client.Minecraft;

public interface HudModule {
    Minecraft mc = Minecraft.getInstance();
    String getText();
    default boolean enabled() {
        return true;
    }
}
