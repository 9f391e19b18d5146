/*
 * Swing action that deletes a task. It first moves the active task away from it, then closes its
 * window if one exists, and finally removes it from the list.
 */
package com.alterel.core.ui.actions;

import com.alterel.core.ui.TaskManager;
import com.alterel.model.api.Task;
import com.alterel.model.api.TaskList;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * Action which deletes a task.
 */
public class DeleteTaskAction extends AbstractAction {

	private Task				task = null;

	private final String		TASK_NAME	= NbBundle.getMessage(DeleteTaskAction.class, "MNU_DeleteTask");

	public DeleteTaskAction(Task task) {
		super();

		this.task = task;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent e) {
		TaskList taskList = TaskList.getDefault();
		
		Task activeTask = taskList.getActiveTask();
		// This is an identity comparison. When the deleted task is the active one, NULL_TASK
		// becomes active, so the removed task does not stay active.
		if (activeTask == task) {
			taskList.activateTask(Task.NULL_TASK);
		}
		
		TopComponent tc = TaskManager.getDefault().getTopComponent(task);
		// getTopComponent yields null when the task has no window. Otherwise the window is closed
		// and dropped from the manager before the task leaves the list.
		if (null != tc) {
			tc.close();
			TaskManager.getDefault().removeTopComponent(task);
		}
		taskList.removeTask(task);
	}

}
