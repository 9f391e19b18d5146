/*
 * Keeps one name-editing window per task. A window is created on first request and returned from
 * the map afterwards, and removeTopComponent only drops the map entry.
 */
package com.alterel.core.ui;

import com.alterel.model.api.Task;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTextField;

import org.openide.windows.TopComponent;

/**
 * Holds one window per task, in which the task's name is edited.
 */
public class TaskManager {

	private static final TaskManager		DEFAULT		= new TaskManager();

	/**
	 * Task does not override equals or hashCode, so tasks are keyed by identity.
	 */
	private final Map<Task, TopComponent>		windows		= new HashMap<Task, TopComponent>();

	public static TaskManager getDefault() {
		return DEFAULT;
	}

	/**
	 * Null until getOrCreateTopComponent has run for this task.
	 */
	public TopComponent getTopComponent(Task task) {
		return windows.get(task);
	}

	public TopComponent getOrCreateTopComponent(final Task task) {
		if (!windows.containsKey(task)) {
			final TopComponent tc = new TopComponent() {
				@Override
				public int getPersistenceType() {
					return PERSISTENCE_NEVER;
				}
			};
			final JTextField name = new JTextField(task.getName());
			// Enter renames the task; the title follows the task's name.
			name.addActionListener(e -> task.setName(name.getText()));
			// Any property change of the task resets the title from its current name, not only
			// changes to the name.
			task.addPropertyChangeListener(e -> tc.setDisplayName(task.getName()));
			tc.setDisplayName(task.getName());
			tc.setLayout(new BorderLayout());
			tc.add(name, BorderLayout.NORTH);
			windows.put(task, tc);
		}
		return windows.get(task);
	}

	public void removeTopComponent(Task task) {
		windows.remove(task);
	}

}
