package app.telemetry;

import app.util.WalletCallbackAdapter;

/**
 * Passes every failure on unchanged to the adapter.
 */
public final class FailureForwarder implements tasks.FailureListener {
    public final WalletCallbackAdapter adapter;

    public FailureForwarder(WalletCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFailure(Exception e) {
        adapter.forwardError(e);
    }
}
