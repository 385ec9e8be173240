package app.telemetry;

import app.util.WalletCallbackAdapter;

/**
 * Passes every failure on unchanged to the adapter.
 */
public final class FailureForwarder3 implements tasks.FailureListener {
    public final WalletCallbackAdapter adapter;

    public FailureForwarder3(WalletCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(Exception e) {
        adapter.forwardError(e);
    }
}
