/*
 * Puts the active-card response into CardManagementViewModel's activeCardLiveData on success. It
 * puts null there on a thrown error or an HTTP error, so null marks a failed request. setValue
 * must run on the main thread.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;

import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class ActiveCardCallback extends BaseViewModel2.BaseCallback {

    public final CardManagementViewModel viewModel;

    public ActiveCardCallback(CardManagementViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable t) {
        viewModel.activeCardLiveData.setValue(null);
    }

    /**
     * Takes the HTTP response but does not read it, so an HTTP failure ends the same way as a
     * thrown error.
     */
    public final void onHttpError(Response response) {
        viewModel.activeCardLiveData.setValue(null);
    }

    @Override
    public final void onSuccess(Object data) {
        EtisanActiveCardResponseModel model = (EtisanActiveCardResponseModel) data;
        viewModel.activeCardLiveData.setValue(model);
    }
}
