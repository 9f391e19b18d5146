package com.alterel.model.api;

/**
 * Creates new tasks with names which tell them apart.
 */
public class TaskFactory {

	private static int			count		= 0;

	public static synchronized Task createTask() {
		// Pre-increment from 0 gives "Task 1", "Task 2" and so on; the count is never reset.
		return new Task("Task " + ++count);
	}

}
