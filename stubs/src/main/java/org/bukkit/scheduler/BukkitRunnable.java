// Bukkit stand-in.
package org.bukkit.scheduler;
import java.util.*;
public abstract class BukkitRunnable implements Runnable {
	static List<BukkitRunnable> tasks = new ArrayList<>();
	long wait, period;
	public void runTaskTimer(org.bukkit.plugin.java.JavaPlugin plugin, long delay, long period) { wait = delay; this.period = period; tasks.add(this); }
	public void cancel() { tasks.remove(this); }
	/**
	 * Runs due tasks once per call; Bukkit's scheduler ticks by itself.
	 */
	public static void tick() {
		for(BukkitRunnable task : new ArrayList<>(tasks))
			if(task.wait-- <= 0) {
				task.run();
				task.wait = task.period - 1;
			}
	}
}
