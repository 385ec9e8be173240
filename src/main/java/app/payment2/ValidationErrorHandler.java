/*
 * Reports whether password entry should continue to PaymentViewModel.saveResultLive, taking the
 * flag from a CardPasswordState response.
 */
package app.payment2;

import app.model.CardPasswordState;
import app.viewmodel3.BaseViewModel2;
import retrofit2.Response;

public final class ValidationErrorHandler extends BaseViewModel2.BaseCallback<CardPasswordState> {
    public final PaymentViewModel viewModel;

    public ValidationErrorHandler(PaymentViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(CardPasswordState body) {
        // The response flag is passed on unchanged, so it may be null.
        viewModel.saveResultLive.setValue(body.getIsContinueTakingPassword());
    }

    @Override
    public void onError(Throwable t) {
        // Errors and empty responses both report FALSE, so observers see a single negative outcome
        // for either.
        viewModel.saveResultLive.setValue(Boolean.FALSE);
    }

    @Override
    public void onEmpty(Response response) {
        viewModel.saveResultLive.setValue(Boolean.FALSE);
    }
}
