/*
 * Wraps an InjectionProvider so that get() calls the wrapped provider once and then returns that
 * same object, using double-checked locking on the volatile instance field.
 */
package app.inject;

import provider.InjectionProvider;

public final class SingletonProvider<T> implements InjectionProvider<T> {
    /**
     * A sentinel that no provided value can equal, so a provider that returns null is still
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InjectionProvider<T> delegate;
    public volatile Object instance;

    public static <P extends InjectionProvider<T>, T> InjectionProvider<T> of(P delegate) {
        // A provider that is already wrapped is returned as is, so no second caching layer is
        // added.
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        SingletonProvider<T> singleton = new SingletonProvider();
        singleton.instance = UNINITIALIZED;
        singleton.delegate = delegate;
        return singleton;
    }

    @Override
    public final T get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            synchronized (this) {
                value = this.instance;
                if (value == uninitialized) {
                    value = this.delegate.get();
                    Object result = this.instance;
                    // If the delegate's get() re-entered this provider on the same thread and
                    // stored a different object, the cycle is reported; the same object is
                    // accepted.
                    if (!(result == uninitialized || result == value)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + result + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // Once a value is cached, later calls return before reaching this point, so
                    // the delegate is no longer needed and is released.
                    this.delegate = null;
                }
            }
        }
        return (T) value;
    }
}
