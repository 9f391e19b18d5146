package com.alterel.model.api;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A named task which carries the context of the files worked on for it.
 */
public class Task {

	/** The task which is active when no real task is; never in the task list. */
	public static final Task		NULL_TASK	= new Task("");

	private final PropertyChangeSupport	support		= new PropertyChangeSupport(this);

	private final TaskContext		taskContext	= new TaskContext();

	private String				name;

	/**
	 * Package-private: tasks come from TaskFactory, besides NULL_TASK.
	 */
	Task(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		String old = this.name;
		this.name = name;
		// No event fires when the old and new names are equal.
		support.firePropertyChange("name", old, name);
	}

	public boolean isActive() {
		// Compared by identity with the shared list's active task.
		return TaskList.getDefault().getActiveTask() == this;
	}

	public TaskContext getTaskContext() {
		return taskContext;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

}
