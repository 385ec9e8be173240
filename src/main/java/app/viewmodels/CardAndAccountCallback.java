/*
 * Delivers the card-and-account response to CardManagementViewModel: the model on success, null on
 * a thrown or HTTP error. Because setValue notifies observers at once, an observer of
 * loadingLiveData finds cardAndAccountLiveData already holding the outcome.
 */
package app.viewmodels;

import io.codevo.wallet.pay.alrivan.models.response.GetCardAndAccountResponseModel;

import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class CardAndAccountCallback extends BaseViewModel2.BaseCallback {

    public final CardManagementViewModel viewModel;

    public CardAndAccountCallback(CardManagementViewModel viewModel)
    {
        viewModel.super();
        this.viewModel = viewModel;
    }

    /**
     * Every outcome first gives cardAndAccountLiveData its value and then calls
     * loadingLiveData.setValue(true); all three paths keep that order.
     */
    @Override
    public final void onError(Throwable t) {
        viewModel.cardAndAccountLiveData.setValue(null);
        viewModel.loadingLiveData.setValue(true);
    }

    public final void onHttpError(Response response) {
        viewModel.cardAndAccountLiveData.setValue(null);
        viewModel.loadingLiveData.setValue(true);
    }

    @Override
    public final void onSuccess(Object data) {
        // The payload must be a GetCardAndAccountResponseModel. Any other type makes the cast
        // throw before either LiveData changes.
        GetCardAndAccountResponseModel model = (GetCardAndAccountResponseModel)data;
        viewModel.cardAndAccountLiveData.setValue(model);
        viewModel.loadingLiveData.setValue(true);
    }
}
