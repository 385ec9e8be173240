package app.ordering;

import app.payment.model.PushDeviceModel;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes the push device response to pushDeviceModel. Only success is handled here, and onError
 * is inherited.
 */
public final class ConfigCallback extends BaseViewModel2.BaseCallback {
    public final ReminderViewModel viewModel;

    public ConfigCallback(ReminderViewModel refreshFirmDetailsCoroutine) {
        refreshFirmDetailsCoroutine.super();
        this.viewModel = refreshFirmDetailsCoroutine;
    }

    @Override
    public final void onSuccess(Object obj) {
        PushDeviceModel pushDeviceModel = (PushDeviceModel) obj;
        viewModel.pushDeviceModel.setValue(pushDeviceModel);
    }
}
