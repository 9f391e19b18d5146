/*
 * Swing action that makes the task given at construction the active task of the default task list;
 * its menu label comes from the resource bundle.
 */
package com.alterel.core.ui.actions;

import com.alterel.model.api.Task;
import com.alterel.model.api.TaskList;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;

/**
 * Action which activates a task.
 */
public class ActivateTaskAction extends AbstractAction {

	private Task				task = null;

	private final String		TASK_NAME	= NbBundle.getMessage(ActivateTaskAction.class, "MNU_ActivateTask");

	public ActivateTaskAction(Task task) {
		super();

		this.task = task;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent e) {
		// The task is passed as stored, so a null task reaches the list unchanged.
		TaskList.getDefault().activateTask(this.task);
	}

}
