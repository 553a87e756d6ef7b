// Stand-in for the host: the event bus, delivering each event to the listeners whose parameter type
// accepts it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {

    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        // A lambda does not tell its parameter type at run time: an event of another type fails the
        // cast at the lambda's entry, before any of the listener's code has run.
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException otherType) {
                if (!otherType.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
                    throw otherType;
                }
            }
        });
    }

    @Override
    public void register(Object target) {
        // Only a Class is accepted here, unlike Forge, which also takes an object and registers
        // its non-static methods.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            Class<?> type = method.getParameterTypes()[0];
            listeners.add(event -> {
                if (type.isInstance(event)) invoke(method, event);
            });
        }
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void post(Event event) {
        for (Consumer<Event> listener : listeners) {
            listener.accept(event);
        }
    }
}
