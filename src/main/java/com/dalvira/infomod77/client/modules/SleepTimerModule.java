/*
 * Counts down, in real minutes and seconds, to the next boundary, treating ticks from SLEEP_TIME
 * onward as night and tick 24000 as the next day.
 */
package com.dalvira.infomod77.client.modules;

public class SleepTimerModule implements HudModule {

    private static final int SLEEP_TIME = 12542;

    @Override
    public String getText() {
        if (mc.level == null) return "TimeCycle: -";

        // The modulo keeps the value within one 24000-tick day however many days have passed.
        long dayTime = mc.level.getDayTime() % 24000;
        boolean night = dayTime >= SLEEP_TIME;

        if (night) {
            // Đang là đêm → còn tới 24000 mới sang ngày
            long ticksToDay = 24000 - dayTime;
            // Dividing by 20 converts ticks to seconds; dayTime 18000 leaves 6000 ticks, or 300
            // seconds, shown as 5m 0s.
            int seconds = (int) (ticksToDay / 20);

            int minutes = seconds / 60;
            seconds %= 60;

            return "NIGHT: " + minutes + "m " + seconds + "s";

        } else {
            // Đang là ngày → còn tới SLEEP_TIME mới đến đêm
            long ticksToNight = SLEEP_TIME - dayTime;
            int seconds = (int) (ticksToNight / 20);

            int minutes = seconds / 60;
            seconds %= 60;

            return "DAY: " + minutes + "m " + seconds + "s";
        }
    }
}
