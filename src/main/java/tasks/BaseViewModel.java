/*
 * Ties a task to a timeout: the constructor registers a listener on the source task and schedules
 * an ActionRunnable on a shared scheduler after the given delay. When the task finishes while this
 * object is not yet completed, its result or exception is copied over and the scheduled future is
 * cancelled, all while holding the lock field.
 */
package tasks;

import app.task.ActionRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BaseViewModel<TResult> extends ProfileSettings<TResult> {
    /**
     * Volatile so the double-checked creation in the constructor publishes a fully built scheduler
     * to other threads.
     */
    public static volatile ScheduledExecutorService scheduledExecutor = null;
    public final ScheduledFuture timeoutFuture;
    public final Object lock = new Object();

    public BaseViewModel(Task<TResult> task, long timeout, TimeUnit unit) {
        TaskCompletionListener taskCompletionListener = new TaskCompletionListener();
        // The scheduler is shared and created lazily on first use.
        if (scheduledExecutor == null) {
            synchronized (BaseViewModel.class) {
                if (scheduledExecutor == null) {
                    // Created once, under the class lock, and then reused by every instance.
                    scheduledExecutor = Executors.newScheduledThreadPool(0);
                }
            }
        }
        task.addOnCanceledListener(taskCompletionListener);
        task.addOnCompleteListener(taskCompletionListener);
        // The null check in onComplete covers a task that completes before this field is assigned.
        this.timeoutFuture = scheduledExecutor.schedule(new ActionRunnable(1, this), timeout, unit);
    }

    public final class TaskCompletionListener implements ApkSignatureListener<TResult>, OnCanceledListener {
        @Override
        public final void onComplete(Task<TResult> task) {
            synchronized (lock) {
                if (!isCompleted) {
                    if (task.isSuccessful()) {
                        setResult(task.getResult());
                    } else if (task.getException() != null) {
                        setException(task.getException());
                    }
                    // The source task finished first, so the pending timeout is no longer needed.
                    try {
                        if (timeoutFuture != null) {
                            // Passing true interrupts the scheduled runnable if it is already
                            // running; any throwable from cancelling is swallowed.
                            timeoutFuture.cancel(true);
                        }
                    } catch (Throwable th) {
                    }
                }
            }
        }

        @Override
        public final void onCanceled() {
        }
    }

}
