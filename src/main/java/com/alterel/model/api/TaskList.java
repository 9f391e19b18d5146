/*
 * Shared task list and active task, starting at NULL_TASK. Each change fires a property event,
 * "taskAdded", "taskDeleted" or "activeTask", which listeners use to react.
 */
package com.alterel.model.api;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared list of tasks, which also tracks the active task.
 */
public class TaskList {

	private static final TaskList		DEFAULT		= new TaskList();

	private final PropertyChangeSupport	support		= new PropertyChangeSupport(this);

	private final List<Task>		tasks		= new ArrayList<Task>();

	private Task				activeTask	= Task.NULL_TASK;

	public static TaskList getDefault() {
		return DEFAULT;
	}

	public void addTask(Task task) {
		tasks.add(task);
		// With a null old value, the event always fires.
		support.firePropertyChange("taskAdded", null, task);
	}

	public void removeTask(Task task) {
		tasks.remove(task);
		support.firePropertyChange("taskDeleted", task, null);
	}

	public int getCount() {
		return tasks.size();
	}

	/**
	 * Throws IndexOutOfBoundsException outside 0 to getCount() minus 1.
	 */
	public Task getTask(int index) {
		return tasks.get(index);
	}

	public Task getActiveTask() {
		return activeTask;
	}

	public void activateTask(Task task) {
		Task old = activeTask;
		activeTask = task;
		// Re-activating the already active task fires nothing, because PropertyChangeSupport skips
		// events whose old and new values are equal and non-null.
		support.firePropertyChange("activeTask", old, task);
	}

	/**
	 * Makes the null task active if the given task is the active one.
	 */
	public void deactivateTask(Task task) {
		if (task == activeTask) {
			activateTask(Task.NULL_TASK);
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

}
