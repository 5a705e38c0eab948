// Forge stand-in, the host's part: a bus of static @SubscribeEvent methods, each reached by its parameter's type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    public static EventBus FORGE = new EventBus(), MOD = new EventBus();
    private final List<Method> listeners = new ArrayList<>();

    public void register(Method listener) { listeners.add(listener); }

    public <E> E post(E event) {
        for (Method listener : listeners) {
            try {
                if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return event;
    }
}
