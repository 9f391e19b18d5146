/*
 * One file of a task context. Opened means the file's editor is reopened when the task is
 * activated, and sticky keeps the item after that editor closes.
 */
package com.alterel.model.api;

import org.openide.loaders.DataObject;

/**
 * One file of a task context.
 */
public class TaskItem {

	private final DataObject		dataObject;

	private boolean				opened;

	private boolean				sticky;

	public TaskItem(DataObject dataObject) {
		this.dataObject = dataObject;
	}

	public DataObject getDataObject() {
		return dataObject;
	}

	public boolean isOpened() {
		return opened;
	}

	public void setOpened(boolean opened) {
		this.opened = opened;
	}

	public boolean isSticky() {
		return sticky;
	}

	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}

}
