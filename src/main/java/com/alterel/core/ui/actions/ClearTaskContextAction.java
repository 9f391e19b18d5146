/*
 * Swing action that empties a task's context, taking a different route depending on whether the
 * task is currently active.
 */
package com.alterel.core.ui.actions;

import com.alterel.core.ui.ContextManager;
import com.alterel.model.api.Task;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;

/**
 * Action which clears a task context.
 */
public class ClearTaskContextAction extends AbstractAction {

	private final Task				task;

	private final String			TASK_NAME	=	NbBundle.getMessage(ClearTaskContextAction.class, "MNU_ClearTaskContext");

	public ClearTaskContextAction(Task task) {
		super();

		this.task = task;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent ae) {
		// An active task's context goes to the context manager for deactivation instead of being
		// cleared directly. An inactive task's context is cleared in place.
		if (task.isActive()) {
			ContextManager.getDefault().deactivateContext(task.getTaskContext());
		} else {
			task.getTaskContext().clear();
		}
	}

}
