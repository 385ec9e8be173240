/*
 * Observer that reacts to finished tasks by dispatching an A_2 runnable, built from itself and the
 * task, onto the supplied executor, so the listener work runs on whatever thread that executor
 * chooses.
 */
package tasks;

import com.google.android.gms.internal.firebase_perf.A_2;

import java.util.concurrent.Executor;

public final class CardListFragmentBase<TResult> implements CardListObserver<TResult> {
    public final Executor executor;
    public final FailureListener listener;
    public final Object lock = new Object();

    public CardListFragmentBase(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only failed tasks reach the failure listener; canceled ones are skipped.
        if (!task.isSuccessful() && !task.isCanceled()) {
            synchronized (this.lock) {
                // A null listener means there is nothing to notify, so the task is dropped without
                // touching the executor.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new A_2(this, 2, task));
        }
    }

}
