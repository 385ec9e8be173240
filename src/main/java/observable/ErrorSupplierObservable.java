/*
 * Fails every subscriber with a Throwable obtained afresh from a supplier at subscribe time. The
 * error is handed over through NoOpDisposable.error, as in FlatMapObservable's own failure paths.
 */
package observable;

import app.bootstrap.CommonUtils;
import io.reactivex.rxjava3.functions.Supplier;
import helpers.NoOpDisposable;
import reactive.AbstractObservable;
import reactive.Observer;
import app.rx.functions.Functions;
import rxutil.RxJavaUtils;

public final class ErrorSupplierObservable<T> extends AbstractObservable<T> {

    public final Supplier<? extends Throwable> errorSupplier;

    public ErrorSupplierObservable(Functions.ConstantSupplier supplier) {
        this.errorSupplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            error = (Throwable) this.errorSupplier.get();
            if (error != null) {
                RxJavaUtils.Termination terminated = RxJavaUtils.TERMINATED;
            } else {
                throw RxJavaUtils.createNullError("Supplier returned a null Throwable.");
            }
        } catch (Throwable th) {
            // If the supplier throws, or returns null so that the exception from createNullError
            // is thrown, that exception becomes the error sent to the observer, after fatal ones
            // are rethrown.
            error = th;
            CommonUtils.rethrowFatal(error);
        }
        NoOpDisposable.error(error, observer);
    }
}
