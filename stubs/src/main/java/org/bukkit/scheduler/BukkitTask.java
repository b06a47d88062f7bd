// Bukkit stand-in.
package org.bukkit.scheduler;

public class BukkitTask {
	private final Runnable _task;
	private final long _period;
	private long _wait;
	private boolean _cancelled;
	public BukkitTask(Runnable task, long delay, long period) {
		_task = task;
		_wait = delay;
		_period = period;
	}
	public void cancel() { _cancelled = true; }
	// Runs the task when due; false once cancelled.
	public boolean tick() {
		if (!_cancelled && --_wait <= 0) {
			_wait = _period;
			_task.run();
		}
		return !_cancelled;
	}
}
