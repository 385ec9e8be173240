/*
 * Publishes the complete-activation response to ActivationViewModel's completeActivationLiveData
 * on success, and null on a thrown error.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanCompleteActivationResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class CompleteActivationCallback extends BaseViewModel2.BaseCallback {

    public final ActivationViewModel viewModel;

    public CompleteActivationCallback(ActivationViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
        // Null here tells readers of completeActivationLiveData that completion failed.
        viewModel.completeActivationLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanCompleteActivationResponseModel model = (EtisanCompleteActivationResponseModel)data;
        viewModel.completeActivationLiveData.setValue(model);
    }
}
