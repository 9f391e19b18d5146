/*
 * Swing action that shows and focuses the window for the task given at construction. It reuses the
 * task manager's existing window for that task or has one created.
 */
package com.alterel.core.ui.actions;

import com.alterel.core.ui.TaskManager;
import com.alterel.model.api.Task;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * Action which opens a task.
 */
public class OpenTaskAction extends AbstractAction {

	private final Task			task;

	private final String		TASK_NAME	=	NbBundle.getMessage(OpenTaskAction.class, "MNU_OpenTask");

	public OpenTaskAction(Task task) {
		super();

		this.task = task;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent ae) {
		TopComponent tc = TaskManager.getDefault().getOrCreateTopComponent(task);
		// The window is opened before requestActive so that it is visible when it takes focus.
		tc.open();
		tc.requestActive();
	}

}
