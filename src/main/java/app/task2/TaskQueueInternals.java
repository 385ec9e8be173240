package app.task2;

import tasks.QueuedTask;
import tasks.Task;

import java.util.ArrayDeque;

/**
 * Members of TaskQueue that are a copied Play services task-listener queue (no app caller);
 * moved here verbatim. This file stays out of the build.
 * The lock field must be assigned before enqueue or drain runs, since both synchronize on it.
 */
public final class TaskQueueInternals {
    public Object lock;
    public Object pending;
    public boolean draining;


    public void enqueue(QueuedTask task) {
        synchronized (lock){
            if(this.pending == null){
                pending = new ArrayDeque<QueuedTask>();
            }
            ((ArrayDeque<QueuedTask>) pending).add(task);
        }
    }

    // Only one caller drains at a time; tasks enqueued meanwhile are run by the active loop.
    public void drain(Task callback) {
        synchronized (this.lock){
            // Returns at once if nothing was ever enqueued or another caller is already draining.
            if(this.pending == null || this.draining) return;
            this.draining = true;
        }

        while (true){
            QueuedTask task;
            synchronized (this.lock){
                // Draining is cleared under the same lock as the empty poll, so no enqueue can
                // slip between them.
                task = ((ArrayDeque<QueuedTask>) this.pending).poll();
                if(task == null){
                    this.draining = false;
                    return;
                }
            }
            // Runs outside the lock so other threads can enqueue while a task executes.
            task.run(callback);
        }
    }
}
