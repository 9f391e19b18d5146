/*
 * Swing action that creates a fresh task, adds it to the default task list, and then opens and
 * focuses that task's window.
 */
package com.alterel.core.ui.actions;

import com.alterel.core.ui.TaskManager;
import com.alterel.model.api.Task;
import com.alterel.model.api.TaskFactory;
import com.alterel.model.api.TaskList;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * Action which adds a new task.
 */
public class AddTaskAction extends AbstractAction {

	private final String		TASK_NAME	= NbBundle.getMessage(AddTaskAction.class, "MNU_AddTask");

	public AddTaskAction() {
		super();

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent e) {
		Task task = TaskFactory.createTask();
		TaskList.getDefault().addTask(task);

		// The task is already in the list before the manager is asked for its window, which is
		// reused if one exists or created otherwise.
		TopComponent tc = TaskManager.getDefault().getOrCreateTopComponent(task);
		// open shows the window first so that requestActive can then give it focus.
		tc.open();
		tc.requestActive();
	}

}
