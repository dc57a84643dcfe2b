// Game stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Object target) {
        // Class targets only; an instance throws ClassCastException, unlike the game's bus.
        for (Method method : ((Class<?>) target).getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
    }

    public void post(Object event) {
        for (Method method : listeners) {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
