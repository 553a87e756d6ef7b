// Stand-in for the host: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    /** Adds a listener that receives the events its parameter type accepts. */
    <T extends Event> void addListener(Consumer<T> listener);

    /** Adds the static @SubscribeEvent methods of a class. */
    void register(Object target);

    /**
     * Returns nothing here, unlike Forge's post, which returns whether the event was canceled.
     */
    void post(Event event);
}
