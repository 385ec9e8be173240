/*
 * Reacts only to canceled tasks: when the OnCanceledListener is present, it posts a UiRunnable
 * built from itself to the executor. The task is not handed to the runnable.
 */
package tasks;

import app.quabenex.UiRunnable;

import java.util.concurrent.Executor;

public final class SdkComponent<TResult> implements CardListObserver<TResult> {
    public final Executor executor;
    public final OnCanceledListener canceledListener;
    public final Object lock = new Object();

    public SdkComponent(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.canceledListener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.canceledListener == null) {
                    return;
                }
            }
            this.executor.execute(new UiRunnable(1, this));
        }
    }

}
