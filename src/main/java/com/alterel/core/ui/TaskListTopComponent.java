/*
 * Builds the explorer window that shows the task tree. The root node's children come from
 * TaskChildren, and the BeanTreeView finds this window's ExplorerManager through the Provider
 * interface. Displaying the window also creates the shared ContextManager.
 */
package com.alterel.core.ui;

import com.alterel.core.ui.actions.AddTaskAction;
import com.alterel.core.ui.nodes.TaskChildren;

import java.awt.BorderLayout;

import javax.swing.Action;

import org.openide.explorer.ExplorerManager;
import org.openide.explorer.view.BeanTreeView;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * The window which shows the task list.
 */
@TopComponent.Description(preferredID = "TaskListTopComponent", persistenceType = TopComponent.PERSISTENCE_NEVER)
@TopComponent.Registration(mode = "explorer", openAtStartup = true)
public class TaskListTopComponent extends TopComponent implements ExplorerManager.Provider {

	private final ExplorerManager		manager		= new ExplorerManager();

	public TaskListTopComponent() {
		String name = NbBundle.getMessage(TaskListTopComponent.class, "CTL_Tasks");
		// Passing false builds the children synchronously. The root's only context action adds a
		// task.
		AbstractNode root = new AbstractNode(Children.create(new TaskChildren(), false)) {
			@Override
			public Action[] getActions(boolean context) {
				return new Action[] { new AddTaskAction() };
			}
		};
		root.setDisplayName(name);
		manager.setRootContext(root);
		setDisplayName(name);
		setLayout(new BorderLayout());
		add(new BeanTreeView(), BorderLayout.CENTER);
		// Only the side effect matters here: the singleton starts listening to the task list and
		// editor registry once this window is built.
		ContextManager.getDefault();
	}

	@Override
	public ExplorerManager getExplorerManager() {
		return manager;
	}

}
