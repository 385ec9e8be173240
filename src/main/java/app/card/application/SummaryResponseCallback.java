/*
 * Reports the main card list call to ResultViewModel. On success it posts the MainCardListResponse
 * to summaryResult, and on failure it may set errorMessage.
 */
package app.card.application;

import io.codevo.wallet.common.network.exception.ErrorException;

import app.creditcard.application2.MainCardListResponse;

import app.viewmodel3.BaseViewModel2;

public final class SummaryResponseCallback extends BaseViewModel2.BaseCallback {

    public final ResultViewModel viewModel;

    public SummaryResponseCallback(ResultViewModel resultViewModel) {
        resultViewModel.super();

        this.viewModel = resultViewModel;

    }

    @Override
    public final void onSuccess(Object result) {

        MainCardListResponse res = (MainCardListResponse) result;
        ResultViewModel resultViewModel = this.viewModel;
        resultViewModel.summaryResult.setValue(res);

    }

    /**
     * Only an ErrorException with a non-empty error list sets errorMessage, using its first
     * error's message. Any other failure leaves the view model unchanged.
     */
    @Override
    public final void onError(Throwable throwable) {

        if(throwable instanceof ErrorException && !((ErrorException) throwable).errors.isEmpty()) {
            ErrorException ex = (ErrorException) throwable;
            String message = ex.errors.get(0).getMessage();
            this.viewModel.errorMessage.setValue(message);
        }

    }
}
