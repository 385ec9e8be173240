/*
 * Base class for observable sources. subscribe rejects a null observer with NullPointerException,
 * then hands the observer to the subclass's subscribeActual. A NullPointerException from
 * subscribeActual passes through unchanged. Any other throwable goes to RxUtils.rethrowFatal and
 * RxPlugins.onError, and is then thrown as the cause of a new NullPointerException.
 */
package reactive;

import exceptions.RxUtils;
import plugins.RxPlugins;

public abstract class AbstractObservable<T> implements ObservableSource<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    public final void subscribe(Observer<? super T> observer) {
        if (observer != null) {
            try {
                subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                RxUtils.rethrowFatal(th);
                RxPlugins.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                // Setting the cause keeps the real failure reachable through getCause while the
                // thrown type stays NullPointerException.
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        } else {
            throw new NullPointerException("observer is null");
        }
    }
}
