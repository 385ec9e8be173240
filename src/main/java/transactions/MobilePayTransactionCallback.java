package transactions;

import io.codevo.wallet.pay.lasttransactions.models.response.GetMobilePayTransactionListResponseDTO;

import app.viewmodel3.BaseViewModel2;

import retrofit2.Response;

public final class MobilePayTransactionCallback extends BaseViewModel2.BaseCallback {

    public MobilePayTransactionCallback(final TransactionsViewModel viewModel) {
        // BaseCallback is an inner class of the view model
        viewModel.super();
        this.viewModel = viewModel;
    }

    public final TransactionsViewModel viewModel;

    @Override
    public final void onError(final Throwable t) {
        // A failure and an error response both hand null to mobileAlnoNex. Observers must
        // handle a null list and cannot tell the two cases apart.
        viewModel.mobileAlnoNex.setValue(null);
    }

    public final void onErrorResponse(final Response rsp) {
        viewModel.mobileAlnoNex.setValue(null);
    }

    @Override
    public final void onSuccess(final Object _result) {
        final GetMobilePayTransactionListResponseDTO result = (GetMobilePayTransactionListResponseDTO) _result;
        // A null body leaves mobileAlnoNex untouched, unlike a failure, which passes null.
        if (result != null) {
            viewModel.mobileAlnoNex.setValue(result.getTransactionList());
        }
    }
}
