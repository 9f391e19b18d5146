/*
 * Swing action that deactivates the task given at construction in the default task list; its menu
 * label comes from the resource bundle.
 */
package com.alterel.core.ui.actions;

import com.alterel.model.api.Task;
import com.alterel.model.api.TaskList;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;

/**
 * Action which deactivates a task.
 */
public class DeactivateTaskAction extends AbstractAction {

	private Task				task = null;

	private final String		TASK_NAME	= NbBundle.getMessage(DeactivateTaskAction.class, "MNU_DeactivateTask");

	public DeactivateTaskAction(Task task) {
		super();

		this.task = task;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent e) {
		// The stored task is handed over unchanged.
		TaskList.getDefault().deactivateTask(this.task);
	}

}
