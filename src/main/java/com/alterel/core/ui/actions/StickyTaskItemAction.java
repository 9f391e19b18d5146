/*
 * Swing action that sets a task item's sticky flag to a value fixed at construction. One class
 * serves both the make-sticky and the remove-sticky menu entries.
 */
package com.alterel.core.ui.actions;

import com.alterel.model.api.TaskItem;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.NbBundle;

/**
 * Action which set the taskItem sticky or disables the sticky status.
 */
public class StickyTaskItemAction extends AbstractAction {

	private final TaskItem			taskItem;
	private final boolean			sticky;

	/**
	 * Both labels are loaded for every instance, and the constructor picks one according to
	 * sticky.
	 */
	private final String			TASK_NAME_STICKY	=	NbBundle.getMessage(StickyTaskItemAction.class, "MNU_StickyTaskItem");
	private final String			TASK_NAME_NONSTICKY	=	NbBundle.getMessage(StickyTaskItemAction.class, "MNU_NonStickyTaskItem");

	public StickyTaskItemAction(TaskItem taskItem, boolean sticky) {
		super();

		this.taskItem = taskItem;
		this.sticky = sticky;

		if (this.sticky) {
			putValue(Action.NAME, TASK_NAME_STICKY);
		} else {
			putValue(Action.NAME, TASK_NAME_NONSTICKY);
		}
	}

	public void actionPerformed(ActionEvent ae) {
		// The flag is set, not toggled, so invoking the action repeatedly leaves the same state.
		taskItem.setSticky(sticky);
	}

}
