/*
 * Supplies the child nodes for the default task list: each task is a key and gets its own
 * TaskNode. The listener is registered through WeakListeners, so the task list does not hold this
 * factory strongly. When the list reports a task added or deleted, refresh triggers createKeys to
 * rebuild the keys. Nodes are then made per key by createNodeForKey.
 */
package com.alterel.core.ui.nodes;

import com.alterel.model.api.Task;
import com.alterel.model.api.TaskList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openide.nodes.ChildFactory;
import org.openide.nodes.Node;
import org.openide.util.WeakListeners;

/**
 * The children are the tasks within a task list.
 * Encapsulates the access to TaskList and TaskNode ...
 */
public class TaskChildren extends ChildFactory<Task> implements PropertyChangeListener {

	private TaskList		taskList	= null;

	/**
	 * Maps each task to the node created for it. The map is emptied on every key rebuild and
	 * refilled as nodes are created.
	 */
	private Map<Task, TaskNode>	nodeMap		= new HashMap<Task, TaskNode>();

	public TaskChildren() {
		super();

		taskList = TaskList.getDefault();
		taskList.addPropertyChangeListener(WeakListeners.propertyChange(this, taskList));
	}

	/**
	 * Observes changes of the TaskList to update the views.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		// Any other property name is ignored, so only additions and deletions rebuild the keys.
		if ("taskAdded".equals(propertyName) || "taskDeleted".equals(propertyName)) {
			refresh();
		}
	}

	@Override
	protected boolean createKeys(List<Task> list) {
		// Keys are read by index, in list order, from 0 to count minus 1. An empty list yields no
		// keys.
		int count = taskList.getCount();
		for (int i = 0; i < count; i++) {
			list.add(TaskList.getDefault().getTask(i));
		}
		// Returning true tells ChildFactory that the key list is complete.
		nodeMap.clear();
		return true;
	}

	@Override
	protected Node createNodeForKey(Task key) {
		TaskNode node = new TaskNode(key);
		nodeMap.put(key, node);
		return node;
	}
	
	public void refresh() {
		// Passing true asks ChildFactory to recompute the keys immediately.
		refresh(true);
	}

}
