package app.ordering;

import app.payment.model.PushMenuListModel;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes the push menu response to pushMenuModel. Only success is handled here, and onError is
 * inherited.
 */
public final class AddressCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public AddressCallback(ReminderViewModel refreshFirmDetailsCoroutine) {
        refreshFirmDetailsCoroutine.super();
        this.viewModel = refreshFirmDetailsCoroutine;
    }

    @Override
    public final void onSuccess(Object obj) {
        PushMenuListModel pushMenuListModel = (PushMenuListModel) obj;
        viewModel.pushMenuModel.setValue(pushMenuListModel);
    }
}
