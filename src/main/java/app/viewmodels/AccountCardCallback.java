/*
 * Publishes the account-card response to CardManagementViewModel. On success it sets both the
 * response and its card type name; on error it sets the response to null.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;

import app.viewmodel3.BaseViewModel2;

public final class AccountCardCallback extends BaseViewModel2.BaseCallback {

    public final CardManagementViewModel viewModel;

    public AccountCardCallback(CardManagementViewModel viewModel)
    {
        // BaseCallback is an inner class of BaseViewModel2, so this qualified super call makes the
        // given view model its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
        viewModel.accountCardLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanAccountCardResponseModel model = (EtisanAccountCardResponseModel) data;
        viewModel.accountCardLiveData.setValue(model);
        viewModel.cardTypeLiveData.setValue(model.getCardTypeName());
    }
}
