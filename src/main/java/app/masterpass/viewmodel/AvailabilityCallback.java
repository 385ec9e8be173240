/*
 * Turns an availability reply into flags on the payment QR view model: a non-null reply sets
 * available and ready, and an error clears available.
 */
package app.masterpass.viewmodel;

import model4.VersionedModel;
import app.viewmodel3.BaseViewModel2.BaseCallback;

public final class AvailabilityCallback extends BaseCallback<VersionedModel> {

    public final PaymentQrViewModel viewModel;

    public AvailabilityCallback(PaymentQrViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(VersionedModel model) {
        // A null reply changes nothing, so available keeps its earlier value, which starts as
        // false.
        if (model != null) {
            viewModel.available.postValue(true);
            viewModel.ready.setValue(true);
        }
    }

    @Override
    public void onError(Throwable t) {
        viewModel.available.postValue(false);
    }
}
