/*
 * Helper with a one-time initialize step. Each instance increments the config's componentCount
 * when it is built, and initialize runs the subclass hook and refuses a second call.
 */
package app.measurement;

import app.util.WalletCallbackAdapter;

public abstract class InitializableHelper extends WalletCallbackAdapter {
    public boolean initialized;

    public InitializableHelper(final MeasurementConfig measurementConfig) {
        super(measurementConfig);
        ((MeasurementConfig) this.holder).componentCount++;
    }

    /**
     * Guards methods that need initialize to have marked this helper as initialized.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!this.onInitialize()) {
            ((MeasurementConfig) this.holder).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
