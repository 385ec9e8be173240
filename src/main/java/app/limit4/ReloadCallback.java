package app.limit4;

import viewmodel.BaseViewModel;

public final class ReloadCallback extends BaseViewModel.BaseCallback {
    public final LimitSnapshot snapshot;

    public ReloadCallback(final LimitSnapshot snapshot) {
        snapshot.super();
        this.snapshot = snapshot;
    }

    /**
     * Any successful response ends the snapshot, and the body is ignored.
     */
    @Override
    public void onSuccess(final Object responseBody) {
        this.snapshot.finish();
    }
}
