/*
 * Holds one configuration flag with a default value, a test value and an optional supplier for the
 * live value. getValue returns an explicit override if one is given, and falls back to the default
 * when no app context is set. On the main thread it serves the cached value. Off the main thread,
 * it refreshes the cache of every flag in LocalStorage.allFlags and then reads its own supplier
 * directly.
 */
package app.measurement;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class FlagValue<V> {
    /**
     * Shared by all flags; it guards writes to cachedValue and main-thread reads of it.
     */
    public static final Object lock = new Object();
    public final Object cacheLock = new Object();
    public volatile V cachedValue = null;
    public final String name;
    public final V defaultValue;
    public final V testValue;
    public final Supplier<V> supplier;

    public FlagValue(final String name, final Object defaultValue, final Object testValue, final Supplier supplier) {
        this.name = name;
        this.defaultValue = (V) defaultValue;
        this.testValue = (V) testValue;
        this.supplier = supplier;
    }

    public final V getValue(final V override) {
        synchronized (this.cacheLock) {
        }
        if (override != null) {
            return override;
        }
        if (BottomSheetItemCallback.appContext == null) {
            return this.defaultValue;
        }
        synchronized (FlagValue.lock) {
            if (ScreenController.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // A flag with no supplier, or whose supplier throws IllegalStateException, gets a null
            // cache, which main-thread reads turn into the default.
            for (final FlagValue flagValue : LocalStorage.allFlags) {
                if (ScreenController.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    final Supplier flagSupplier = flagValue.supplier;
                    if (flagSupplier != null) {
                        value = flagSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (FlagValue.lock) {
                    flagValue.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        final Supplier<V> supplier = this.supplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        try {
            return supplier.get();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e) {
            return this.defaultValue;
        }
    }

    public FlagValue() {
        throw null;
    }
}
