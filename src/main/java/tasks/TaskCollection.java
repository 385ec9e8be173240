/*
 * Wraps a collection of tasks and picks out the successful ones.
 */
package tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public final class TaskCollection<TResult extends Task<TResult>> {
    public final Collection<TResult> tasks;

    public TaskCollection(ArrayList tasks) {
        this.tasks = tasks;
    }

    /**
     * Builds a new LinkedList on each call holding the tasks themselves, not their results, in
     * iteration order; an empty collection yields an empty list.
     */
    public final LinkedList getSuccessfulTasks() throws Exception {
        LinkedList results = new LinkedList();
        for (Task task : tasks) {
            if (task.isSuccessful()) {
                results.add(task);
            }
        }
        return results;
    }
}
