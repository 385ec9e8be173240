/*
 * Callbacks that a source delivers to a subscriber: a Disposable handle, items, an error and
 * completion.
 */
package reactive;

import rx.disposables.Disposable;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Disposable disposable);
}
