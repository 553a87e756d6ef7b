// Stand-in for the host: the tick events of the game bus.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Has no phase here, unlike Forge's, which is posted at both start and end.
 */
public class TickEvent extends Event {

    /** Posted on each client tick. */
    public static class ClientTickEvent extends TickEvent {
    }
}
