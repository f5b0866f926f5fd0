// Stand-in for Forge's event bus: calls each @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) { listeners.add(listener); }

    public void post(Object event) {
        // Later listeners still run after a cancel, unlike Forge, which skips them by default.
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
    }
}
