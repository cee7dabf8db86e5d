// Stand-in for the Minecraft server's Bukkit API: plug-ins by name, and the event handlers of their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void register(String name, Plugin plugin) {
        plugins.put(name, plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Unlike Bukkit, private handler methods are not found here.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
                handlers.add(new Object[] {listener, m});
            }
        }
    }

    // Calls each handler whose parameter type fits the event.
    public void callEvent(Object event) {
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            if (m.getParameterTypes()[0].isInstance(event)) {
                try {
                    m.invoke(h[0], event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception stops the dispatch here, while Bukkit logs it and
                    // calls the remaining handlers.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
