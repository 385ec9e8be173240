/*
 * Turns off the view model's loading flag when a versioned-model request succeeds; errors are
 * ignored, so after a failure loading keeps whatever value it had.
 */
package app.masterpass.viewmodel;

import app.viewmodel3.BaseViewModel2;

import model4.VersionedModel;

public final class LoadingResetCallback
extends BaseViewModel2.BaseCallback<VersionedModel<Object>> {
    public final PaymentQrViewModel viewModel;

    public LoadingResetCallback(PaymentQrViewModel paymentQrViewModel) {
        paymentQrViewModel.super();
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSuccess(VersionedModel<Object> versionedModel) {
        // postValue lets this run off the main thread.
        this.viewModel.loading.postValue(false);
    }
}
