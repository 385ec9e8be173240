package app.ordering;

import app.payment.model.PushMenuListModel;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes the push menu response to pushMenuLive. Only success is handled here, and onError is
 * inherited.
 */
public final class AddressCallback extends BaseViewModel2.BaseCallback {
    public final RefreshFirmDetailsCoroutine viewModel;

    public AddressCallback(RefreshFirmDetailsCoroutine refreshFirmDetailsCoroutine) {
        refreshFirmDetailsCoroutine.super();
        this.viewModel = refreshFirmDetailsCoroutine;
    }

    @Override
    public final void onSuccess(Object obj) {
        PushMenuListModel pushMenuListModel = (PushMenuListModel) obj;
        viewModel.pushMenuLive.setValue(pushMenuListModel);
    }
}
