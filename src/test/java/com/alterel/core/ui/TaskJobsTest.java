/*
 * Drives the task actions end to end. It adds, renames, activates, deactivates and deletes tasks,
 * then checks that a task's context follows editors opening and closing, with sticky items
 * surviving. The shared TaskList is emptied after each test, and editor counts are polled because
 * editors open and close through the event queue.
 */
package com.alterel.core.ui;

import com.alterel.core.ui.actions.*;
import com.alterel.core.ui.nodes.TaskChildren;
import com.alterel.core.ui.nodes.TaskNode;
import com.alterel.model.api.*;

import java.awt.EventQueue;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;
import org.openide.cookies.OpenCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.nodes.Children;
import org.openide.windows.TopComponent;

import static org.junit.Assert.*;

public class TaskJobsTest {

	private final TaskList			list	= TaskList.getDefault();

	/**
	 * Deletes at index 0 until empty, since each deletion shifts the remaining tasks down.
	 */
	@After
	public void deleteTasks() {
		while (list.getCount() > 0) {
			new DeleteTaskAction(list.getTask(0)).actionPerformed(null);
		}
	}

	@Test
	public void taskJobs() {
		Children tasks = Children.create(new TaskChildren(), false);
		new AddTaskAction().actionPerformed(null);
		new AddTaskAction().actionPerformed(null);
		Task first = list.getTask(0), second = list.getTask(1);
		// The assertSame below holds only if a window already exists here, so adding a task must
		// create it.
		TopComponent tc = TaskManager.getDefault().getTopComponent(first);
		new OpenTaskAction(first).actionPerformed(null);
		assertSame(tc, TaskManager.getDefault().getOrCreateTopComponent(first));
		JTextField name = (JTextField) tc.getComponent(0);
		name.setText("Renamed");
		// postActionEvent runs the field's listener, which renames the task; both the window title
		// and the tree node follow.
		name.postActionEvent();
		assertEquals("Renamed", tc.getDisplayName());
		assertEquals("Renamed", tasks.getNodeAt(0).getDisplayName());
		new ActivateTaskAction(first).actionPerformed(null);
		assertTrue(tasks.getNodeAt(0).getActions(false)[1] instanceof DeactivateTaskAction);
		// Deactivating a task that is not active must leave the active task unchanged.
		new DeactivateTaskAction(second).actionPerformed(null);
		assertTrue(first.isActive());
		new DeactivateTaskAction(first).actionPerformed(null);
		assertSame(Task.NULL_TASK, list.getActiveTask());
		new ActivateTaskAction(first).actionPerformed(null);
		// Deleting the active task must fall back to NULL_TASK, close its window and leave one
		// node.
		new DeleteTaskAction(first).actionPerformed(null);
		assertSame(Task.NULL_TASK, list.getActiveTask());
		assertFalse(tc.isOpened());
		assertEquals(1, tasks.getNodesCount());
	}

	@Test
	public void contextFollowsEditors() throws Exception {
		ContextManager.getDefault();
		Task task = TaskFactory.createTask();
		list.addTask(task);
		new ActivateTaskAction(task).actionPerformed(null);
		DataObject a = open("a.txt");
		open("b.txt");
		editors(2);
		TaskItem item = task.getTaskContext().getItem(a);
		// Item a is now sticky and b is not.
		new StickyTaskItemAction(item, true).actionPerformed(null);
		new DeactivateTaskAction(task).actionPerformed(null);
		// The editors close after NULL_TASK is already active, so ContextManager ignores the close
		// events. Both items keep opened set, which is why reactivation brings back two editors.
		editors(0);
		new ActivateTaskAction(task).actionPerformed(null);
		editors(2);
		Children items = new TaskNode(task).getChildren();
		assertEquals(2, items.getNodesCount(true));
		// After the editors close, only the sticky item is expected to remain, and it is then
		// reopened.
		new ClearTaskContextAction(task).actionPerformed(null);
		editors(0);
		assertEquals(1, items.getNodesCount(true));
		new OpenTaskItemAction(item).actionPerformed(null);
		editors(1);
		new StickyTaskItemAction(item, false).actionPerformed(null);
		assertFalse(item.isSticky());
		new DeactivateTaskAction(task).actionPerformed(null);
		// With the task inactive and the item no longer sticky, clearing is expected to empty the
		// context.
		new ClearTaskContextAction(task).actionPerformed(null);
		editors(0);
		assertEquals(0, items.getNodesCount(true));
	}

	private static DataObject open(String name) throws Exception {
		// A fresh in-memory filesystem per call keeps file names from colliding.
		DataObject file = DataObject.find(FileUtil.createMemoryFileSystem().getRoot().createData(name));
		file.getLookup().lookup(OpenCookie.class).open();
		return file;
	}

	private static void editors(int count) throws Exception {
		// Polls up to 100 times, 50 ms apart, about 5 seconds, and drains the event queue each
		// round so pending opens and closes take effect.
		for (int i = 0; i < 100 && TopComponent.getRegistry().getOpened().size() != count; i++) {
			Thread.sleep(50);
			EventQueue.invokeAndWait(() -> {});
		}
		assertEquals(count, TopComponent.getRegistry().getOpened().size());
	}

}
