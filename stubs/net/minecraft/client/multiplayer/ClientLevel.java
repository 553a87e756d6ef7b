// Stand-in for the host: the client's world, holding the day time in ticks.
package net.minecraft.client.multiplayer;

public class ClientLevel {

    private final long dayTime;

    public ClientLevel(long dayTime) {
        this.dayTime = dayTime;
    }

    public long getDayTime() {
        return dayTime;
    }
}
