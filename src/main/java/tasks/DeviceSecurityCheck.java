/*
 * Passes every finished task, whatever its outcome, to the executor as a CompletionRunnable built
 * from itself and the task, unless the ApkSignatureListener is null, in which case nothing is
 * dispatched.
 */
package tasks;

import app.support.CompletionRunnable;

import java.util.concurrent.Executor;

public final class DeviceSecurityCheck<TResult> implements CardListObserver<TResult> {
    public final Executor executor;
    public final ApkSignatureListener<TResult> listener;
    public final Object lock = new Object();

    public DeviceSecurityCheck(Executor executor, ApkSignatureListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CompletionRunnable(this, task, 2, false));
    }
}
