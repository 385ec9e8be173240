/*
 * Shared observable that completes as soon as it is subscribed, with a no-op disposable and no
 * items. Its get() always yields null.
 */
package observable;

import helpers.NoOpDisposable;
import app.collection.queue.ValueQueue;
import reactive.AbstractObservable;
import reactive.Observer;

public final class EmptyObservable extends AbstractObservable<Object> implements ValueQueue<Object> {

    /**
     * The single instance is created in the static initializer; the class holds no state of its
     * own.
     */
    public static final EmptyObservable instance;

    static {
        instance = new EmptyObservable();
    }

    @Override
    public final void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object get() {
        return null;
    }
}
