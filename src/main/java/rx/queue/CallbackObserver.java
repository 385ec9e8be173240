/*
 * Observer that forwards items and errors to caller-supplied consumers while holding its upstream
 * disposable in the inherited AtomicReference. When an error or completion arrives, the reference
 * is set to Ej.a_2.DISPOSED. After that, later items are dropped and a second error goes to
 * Mj.a_2.a instead of the consumer.
 */
package rx.queue;

import Aj.d_2;

import app.bootstrap.CommonUtils;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Bj.b_2> implements d_2<T>, Bj.b_2 {
    public final Dj.a_2 onCompleteAction;
    public final Dj.b_2<? super Throwable> onErrorConsumer;
    public final Dj.b_2<? super T> onNextConsumer;
    public final Dj.b_2<? super Bj.b_2> onSubscribeConsumer;

    /**
     * The completion and subscribe callbacks are fixed to the static members Fj.a_2.b and
     * Fj.a_2.c; only the item and error consumers come from the caller.
     */
    public CallbackObserver(Dj.b_2<? super T> onNextConsumer, Dj.b_2<? super Throwable> onErrorConsumer) {
        Fj.a_2.a_3 emptyAction = Fj.a_2.b;
        Fj.a_2.b_2 emptyConsumer = Fj.a_2.c;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = emptyAction;
        this.onSubscribeConsumer = emptyConsumer;
    }

    // Completion: marks this observer disposed and runs the completion action once.
    @Override
    public final void a() {
        if (!l()) {
            // Marking disposed before running the action means a reentrant error or completion
            // during it takes the already-disposed path.
            lazySet(Ej.a_2.DISPOSED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable th) {
                CommonUtils.rethrowFatal(th);
                Mj.a_2.a(th);
            }
        }
    }

    // Disposal.
    @Override
    public final void b() {
        Ej.a_2.a(this);
    }

    // Subscription: stores the upstream once and notifies the subscribe consumer.
    @Override
    public final void c(Bj.b_2 disposable) {
        // The subscribe consumer is called only when Ej.a_2.s returns true for this upstream.
        if (Ej.a_2.s(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                CommonUtils.rethrowFatal(th);
                // If the subscribe consumer throws, the new upstream is disposed and the failure
                // goes through d like any other error.
                disposable.b();
                d(th);
            }
        }
    }

    // Error: delivered to the error consumer once, otherwise reported globally.
    @Override
    public final void d(Throwable th) {
        if (!l()) {
            // Set before calling the consumer, so an error raised from inside it is not delivered
            // to the consumer a second time.
            lazySet(Ej.a_2.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                CommonUtils.rethrowFatal(th2);
                // Both the original error and the consumer's own failure are kept together in one
                // CompositeException.
                Mj.a_2.a(new CompositeException(th, th2));
            }
        } else {
            Mj.a_2.a(th);
        }
    }

    // Whether this observer is disposed.
    @Override
    public final boolean l() {
        return get() == Ej.a_2.DISPOSED;
    }

    @Override
    public final void onNext(T t) {
        if (!l()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                CommonUtils.rethrowFatal(th);
                get().b();
                d(th);
            }
        }
    }
}
