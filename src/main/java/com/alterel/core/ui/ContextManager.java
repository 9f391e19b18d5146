package com.alterel.core.ui;

import com.alterel.model.api.Task;
import com.alterel.model.api.TaskContext;
import com.alterel.model.api.TaskItem;
import com.alterel.model.api.TaskList;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.cookies.CloseCookie;
import org.openide.cookies.OpenCookie;
import org.openide.loaders.DataObject;
import org.openide.windows.CloneableTopComponent;
import org.openide.windows.TopComponent;

/**
 * Records the files opened while a task is active in its context, and closes and reopens them as
 * tasks are switched.
 */
public class ContextManager implements PropertyChangeListener {

	/**
	 * Created lazily by getDefault; building it registers listeners, so only one instance may
	 * exist.
	 */
	private static ContextManager		instance	= null;

	/**
	 * Hears both task switches and editor windows opening and closing.
	 */
	private ContextManager() {
		TaskList.getDefault().addPropertyChangeListener(this);
		TopComponent.getRegistry().addPropertyChangeListener(this);
	}

	public static synchronized ContextManager getDefault() {
		if (null == instance) {
			instance = new ContextManager();
		}
		return instance;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();
		// For "activeTask" this is already the new task, since TaskList sets its field before
		// firing.
		Task task = TaskList.getDefault().getActiveTask();
		if ("activeTask".equals(propertyName)) {
			// Closes the old task's editors before opening the new task's, so only one context
			// shows at a time.
			deactivateContext(((Task) evt.getOldValue()).getTaskContext());
			for (TaskItem item : task.getTaskContext().getItems()) {
				activateTaskItem(item);
			}
		} else if (task != Task.NULL_TASK && evt.getNewValue() instanceof CloneableTopComponent) {
			DataObject file = ((TopComponent) evt.getNewValue()).getLookup().lookup(DataObject.class);
			TaskContext context = task.getTaskContext();
			TaskItem item = context.getItem(file);
			// A window without a DataObject is ignored; a file already in the context reuses its
			// item, so reopening adds no duplicate.
			if (TopComponent.Registry.PROP_TC_OPENED.equals(propertyName) && null != file) {
				if (null == item) {
					item = new TaskItem(file);
					context.addItem(item);
				}
				item.setOpened(true);
			} else if (TopComponent.Registry.PROP_TC_CLOSED.equals(propertyName) && null != item) {
				// A sticky item stays in the context; any other leaves it with its editor.
				if (item.isSticky()) {
					item.setOpened(false);
				} else {
					context.removeItem(item);
				}
			}
		}
	}

	/**
	 * Opens the item's file in the editor if the item is marked opened.
	 */
	public void activateTaskItem(TaskItem item) {
		if (item.isOpened()) {
			item.getDataObject().getLookup().lookup(OpenCookie.class).open();
		}
	}

	/**
	 * Closes the editors of the context's opened items.
	 */
	public void deactivateContext(TaskContext context) {
		for (TaskItem item : context.getItems()) {
			if (item.isOpened()) {
				item.getDataObject().getLookup().lookup(CloseCookie.class).close();
			}
		}
	}

}
