// Bukkit stand-in.
package org.bukkit.plugin;
import java.util.*;
import org.bukkit.event.*;
public class PluginManager {
	List<Listener> listeners = new ArrayList<>();
	public void registerEvents(Listener listener, org.bukkit.plugin.java.JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Handler exceptions propagate here; Bukkit logs them and goes on.
	 */
	public void callEvent(Event event) throws Exception {
		for(Listener listener : listeners)
			for(java.lang.reflect.Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
