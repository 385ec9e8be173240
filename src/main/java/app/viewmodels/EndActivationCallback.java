/*
 * Publishes the end-activation response to MainActivationViewModel's endActivationLiveData on
 * success, and null on a thrown error.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class EndActivationCallback extends BaseViewModel2.BaseCallback {

    public final MainActivationViewModel viewModel;

    public EndActivationCallback(MainActivationViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
        viewModel.endActivationLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanEndActivationResponseModel model = (EtisanEndActivationResponseModel)data;
        viewModel.endActivationLiveData.setValue(model);
    }
}
