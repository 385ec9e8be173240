/*
 * Stores the contract response in CardManagementViewModel's contractLiveData on success, and null
 * on a thrown error, so readers check for null before use.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanContractResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class ContractCallback extends BaseViewModel2.BaseCallback {
    public final CardManagementViewModel viewModel;

    public ContractCallback(CardManagementViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
        viewModel.contractLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanContractResponseModel model = (EtisanContractResponseModel)data;
        viewModel.contractLiveData.setValue(model);
    }
}
