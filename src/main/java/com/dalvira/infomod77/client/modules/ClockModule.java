/*
 * Supplies a HUD line with the local wall-clock time, formatted as 24-hour hours, minutes and
 * seconds.
 */
package com.dalvira.infomod77.client.modules;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class ClockModule implements HudModule {

    private static final DateTimeFormatter FORMAT =
            DateTimeFormatter.ofPattern("HH:mm:ss");

    @Override
    public String getText() {
        return "Time: " + LocalTime.now().format(FORMAT);
    }
}
