/*
 * Runs a held Runnable on dispose; a null reference means disposed.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {
    @Override
    public void dispose() {
        Runnable andSet;
        // The plain read skips the atomic swap when the reference is already cleared; getAndSet
        // lets only one caller obtain the Runnable, so it runs at most once.
        if (get() == null || (andSet = getAndSet(null)) == null) {
            return;
        }
        andSet.run();
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
        sb.append(isDisposed());
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }

    public RunnableDisposable(Runnable value) {
        super(value);
    }
}
