/*
 * Fills CardManagementViewModel's detailLiveData with the detail response, or with null on a
 * thrown error. ActivationViewModel has its own detailLiveData, which this callback does not
 * touch.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class DetailCallback extends BaseViewModel2.BaseCallback {
    public final CardManagementViewModel viewModel;

    public DetailCallback(CardManagementViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }
    @Override
    public final void onError(Throwable t) {
        viewModel.detailLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanDetailResponseModel model = (EtisanDetailResponseModel) data;
        viewModel.detailLiveData.setValue(model);
    }

}
