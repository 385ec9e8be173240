/*
 * Runs one deferred action chosen by kind on target; the Task constructor fills both, the int
 * constructor leaves target for the caller to assign.
 */
package app.contactless.events;

import app.logging2.Logger2;
import app.tasks.Task;

public final class DispatchTask implements Runnable {
    // 0 disables the logger, 1 resets it, 2 executes the task
    public final int kind;
    public Object target;

    public DispatchTask(int i) {
        this.kind =i;
    }

    public DispatchTask(Task task) {
        this.kind = 2;
        this.target = task;
    }

    @Override
    public final void run() {
        // Any kind besides 0 and 1 executes target as a Task.
        switch (kind) {
            case 0:
                ((Logger2) target).disable();
                break;
            case 1:
                ((Logger2) target).reset();
                break;
            default:
                ((Task) target).execute();
                break;
        }
    }
}
