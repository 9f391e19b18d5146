/*
 * Holds one task's items in insertion order and fires a ChangeEvent after every add, remove or
 * clear, so listening views can rebuild.
 */
package com.alterel.model.api;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeListener;

import org.openide.loaders.DataObject;
import org.openide.util.ChangeSupport;

/**
 * The items of one task; listeners hear of each change.
 */
public class TaskContext {

	private final List<TaskItem>		items		= new ArrayList<TaskItem>();

	private final ChangeSupport		support		= new ChangeSupport(this);

	public List<TaskItem> getItems() {
		// Returns a copy, so callers can loop over it while items are added or removed.
		return new ArrayList<TaskItem>(items);
	}

	/**
	 * Matches by identity and returns the first hit, or null.
	 */
	public TaskItem getItem(DataObject dataObject) {
		for (TaskItem item : items) {
			if (item.getDataObject() == dataObject) {
				return item;
			}
		}
		return null;
	}

	public void addItem(TaskItem item) {
		items.add(item);
		support.fireChange();
	}

	public void removeItem(TaskItem item) {
		// The change fires even when the item was not in the list.
		items.remove(item);
		support.fireChange();
	}

	public void clear() {
		items.clear();
		support.fireChange();
	}

	public void addChangeListener(ChangeListener listener) {
		support.addChangeListener(listener);
	}

}
