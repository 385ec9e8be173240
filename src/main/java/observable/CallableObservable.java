/*
 * Wraps a Callable as an observable source that calls it once per subscription, then emits its
 * non-null result followed by completion, or emits an error. A null result is turned into an
 * error, and CommonUtils.rethrowFatal rethrows fatal throwables before the observer hears of them.
 * Implementing Supplier lets operators such as FlatMapObservable call get() synchronously and skip
 * subscribing altogether.
 */
package observable;

import app.bootstrap.CommonUtils;
import io.reactivex.rxjava3.functions.Supplier;
import rx.queue.SingleItemQueueSubscriber;
import java.util.concurrent.Callable;
import plugins.GlobalErrorHandler;
import reactive.AbstractObservable;
import reactive.Observer;
import rxutil.RxJavaUtils;

public final class CallableObservable<T> extends AbstractObservable<T> implements Supplier<T> {

    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SingleItemQueueSubscriber<T> deferred = new SingleItemQueueSubscriber(observer);
        // onSubscribe comes before the call so downstream can dispose early; if the subscriber is
        // already disposed, the Callable is never run.
        observer.onSubscribe(deferred);

        if (!deferred.isDisposed()) {
            Object result;
            try {
                result = this.callable.call();
                if (result != null) {
                    RxJavaUtils.Termination terminated = RxJavaUtils.TERMINATED;
                } else {
                    throw RxJavaUtils.createNullError("Callable returned a null value.");
                }
            } catch (Throwable th) {
                CommonUtils.rethrowFatal(th);
                // An error raised after disposal cannot reach the observer, so it goes to the
                // global handler instead.
                if (!deferred.isDisposed()) {
                    observer.onError(th);
                    return;
                } else {
                    GlobalErrorHandler.onError(th);
                    return;
                }
            }

            // Fusion state bits decide whether the value is handed over directly or kept for polling
            int state = deferred.get();
            // Mask 54 covers bits 2, 4, 16 and 32. States such as 0 and 8 pass, and state 8 takes
            // the stored-value branch.
            if ((state & 54) == 0) {
                Observer downstream = deferred.downstream;

                if (state == 8) {
                    deferred.value = result;
                    deferred.lazySet(16);
                    downstream.onNext(null);
                } else {
                    deferred.lazySet(2);
                    downstream.onNext(result);
                }
                // onComplete is skipped when onNext has left the state at 4.
                if (deferred.get() != 4) {
                    downstream.onComplete();
                }
            }
        }
    }

    @Override
    public final T get() throws Throwable {
        Object o = this.callable.call();
        if (o != null) {
            RxJavaUtils.Termination terminated = RxJavaUtils.TERMINATED;
            return (T) o;
        }
        throw RxJavaUtils.createNullError("The Callable returned a null value.");
    }
}
