package provider;

import app.measurement.Supplier;

/**
 * Hands out the value of its source, made on the first get() and kept after that (one instance per
 * component, whichever thread asks first).
 */
public final class CachedProvider<T> implements Supplier<T> {

    private Supplier<T> source;
    private volatile T value;

    private CachedProvider(Supplier<T> source) {
        this.source = source;
    }

    public static <T> CachedProvider<T> of(Supplier<T> source) {
        return new CachedProvider<>(source);
    }

    @Override
    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = source.get();
                    value = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
