/*
 * Shows a task as a tree node whose children are the items of its context. The children are
 * rebuilt whenever the context fires a change, and the title follows the task's name through a
 * property listener. Actions are built anew on each request, so the activate or deactivate entry
 * reflects which task is active at that moment. Each item leaf wraps the file's own node and
 * offers open and sticky-toggle actions.
 */
package com.alterel.core.ui.nodes;

import com.alterel.core.ui.actions.ActivateTaskAction;
import com.alterel.core.ui.actions.ClearTaskContextAction;
import com.alterel.core.ui.actions.DeactivateTaskAction;
import com.alterel.core.ui.actions.DeleteTaskAction;
import com.alterel.core.ui.actions.OpenTaskAction;
import com.alterel.core.ui.actions.OpenTaskItemAction;
import com.alterel.core.ui.actions.StickyTaskItemAction;
import com.alterel.model.api.Task;
import com.alterel.model.api.TaskContext;
import com.alterel.model.api.TaskItem;

import java.util.List;

import javax.swing.Action;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.ChildFactory;
import org.openide.nodes.Children;
import org.openide.nodes.FilterNode;
import org.openide.nodes.Node;

/**
 * The node of a task; its children are the items of the task's context.
 */
public class TaskNode extends AbstractNode {

	private final Task			task;

	public TaskNode(final Task task) {
		// False creates the item children synchronously.
		super(Children.create(new TaskItemChildren(task.getTaskContext()), false));

		this.task = task;

		setDisplayName(task.getName());
		task.addPropertyChangeListener(e -> setDisplayName(task.getName()));
	}

	@Override
	public Action[] getActions(boolean context) {
		// The second entry is chosen by isActive at call time; the test relies on it sitting at
		// index 1.
		return new Action[] { new OpenTaskAction(task),
				task.isActive() ? new DeactivateTaskAction(task) : new ActivateTaskAction(task),
				new ClearTaskContextAction(task), new DeleteTaskAction(task) };
	}

	@Override
	public Action getPreferredAction() {
		return new OpenTaskAction(task);
	}

	/**
	 * One leaf per item, showing the file's own node.
	 */
	private static class TaskItemChildren extends ChildFactory<TaskItem> implements ChangeListener {

		private final TaskContext	context;

		TaskItemChildren(TaskContext context) {
			this.context = context;
			// Any add, remove or clear of the context reaches stateChanged and rebuilds the
			// leaves.
			context.addChangeListener(this);
		}

		@Override
		protected boolean createKeys(List<TaskItem> list) {
			// getItems returns a copy, so the keys are a snapshot; returning true marks the key
			// list as complete.
			list.addAll(context.getItems());
			return true;
		}

		@Override
		protected Node createNodeForKey(final TaskItem item) {
			// Children.LEAF hides the file node's own children, while the name and icon come from
			// the file's node.
			return new FilterNode(item.getDataObject().getNodeDelegate(), Children.LEAF) {
				@Override
				public Action[] getActions(boolean context) {
					// The sticky action gets the opposite of the current flag, so the menu always
					// offers a toggle.
					return new Action[] { new OpenTaskItemAction(item), new StickyTaskItemAction(item, !item.isSticky()) };
				}

				@Override
				public Action getPreferredAction() {
					return new OpenTaskItemAction(item);
				}
			};
		}

		@Override
		public void stateChanged(ChangeEvent e) {
			// True recomputes the keys immediately instead of later.
			refresh(true);
		}

	}

}
