/*
 * Swing action that marks a task item as opened and then asks the context manager to activate it.
 */
package com.alterel.core.ui.actions;

import com.alterel.core.ui.ContextManager;
import com.alterel.model.api.TaskItem;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;

/**
 * Action which opens a taskItem.
 */
public class OpenTaskItemAction extends AbstractAction {

	private final TaskItem			taskItem;

	private final String			TASK_NAME	=	NbBundle.getMessage(OpenTaskItemAction.class, "MNU_OpenTaskItem");

	public OpenTaskItemAction(TaskItem taskItem) {
		super();

		this.taskItem = taskItem;

		putValue(Action.NAME, TASK_NAME);
	}

	public void actionPerformed(ActionEvent ae) {
		// The opened flag is set before activation, so the context manager already sees the item
		// as opened when it activates it.
		taskItem.setOpened(true);
		ContextManager.getDefault().activateTaskItem(taskItem);
	}

}
