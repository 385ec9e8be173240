/*
 * Callback that stores a successful AccountListResponse in CardLoadViewModel.cardInfo and reports
 * server errors through loadError. Both targets belong to the view model passed in, which also
 * serves as the outer instance of BaseCallback.
 */
package app.card.application;

import app.creditcard.application2.AccountListResponse;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;

public final class CardLoadHandler extends BaseViewModel2.BaseCallback {
    public final CardLoadViewModel viewModel;

    public CardLoadHandler(CardLoadViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Stays unassigned when the check below fails, and nothing is posted in that case.
        String errorMessage;
        // Only ErrorException with at least one error updates loadError, using its first error's
        // message. Other throwables change nothing here.
        if (throwable instanceof ErrorException && !((ErrorException) throwable).errors.isEmpty()) {
            errorMessage = ((ErrorException) throwable).errors.get(0).getMessage();
            viewModel.loadError.setValue(errorMessage);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        // A response of any other type makes this cast throw.
        final AccountListResponse response2 =
                ((AccountListResponse) response);
        viewModel.cardInfo.setValue(response2);
    }
}
