/*
 * Success counterpart of the failure observer: for a successful task it hands a SuccessRunnable,
 * built from itself and the task, to the executor, provided the ActionListener is not null. Failed
 * and canceled tasks are ignored.
 */
package tasks;

import callbacks.SuccessRunnable;

import java.util.concurrent.Executor;

public final class DatabaseConfig<TResult> implements CardListObserver<TResult> {
    public final Executor executor;
    public final ActionListener<? super TResult> listener;
    public final Object lock = new Object();

    public DatabaseConfig(Executor executor, ActionListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessRunnable(this, 2, task));
        }
    }
}
