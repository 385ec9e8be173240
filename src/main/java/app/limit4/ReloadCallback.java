/*
 * Marks the LimitSnapshot finished whenever onSuccess is called. The response body is ignored, so
 * any successful reply raises successEvent.
 */
package app.limit4;

import app.viewmodel3.BaseViewModel2;

public final class ReloadCallback extends BaseViewModel2.BaseCallback {
    public final LimitSnapshot snapshot;

    public ReloadCallback(final LimitSnapshot snapshot) {
        snapshot.super();
        this.snapshot = snapshot;
    }

    @Override
    public void onSuccess(final Object responseBody) {
        this.snapshot.finish();
    }
}
