/*
 * Supplies do-nothing callbacks and constant-value functions as reusable objects. The three empty
 * variants are held as static singletons that callers can pass instead of allocating new ones.
 * Each of them overrides toString with its class name, so they read clearly in debugging output.
 */
package app.rx.functions;

import functional.Action;
import functional.Consumer2;
import functional.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

public final class Functions {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final class EmptyConsumer implements Consumer2<Object> {
        @Override
        public final void accept(Object value) {
        }

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class EmptyAction implements Action {
        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public final void run() {
        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Holds one fixed value and returns it from call, get and apply. apply ignores its argument,
     * so every input, null included, yields the same value.
     */
    public static final class ConstantCallable<T, U> implements Callable<U>, Supplier<U>, Function<T, U> {
        public final U value;

        public ConstantCallable(U value) {
            this.value = value;
        }

        @Override
        public final U apply(T t) {
            return this.value;
        }

        @Override
        public final U call() {
            return this.value;
        }

        @Override
        public final U get() {
            return this.value;
        }
    }
}
