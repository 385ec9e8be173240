/*
 * Publishes the ExpenseListResponse of a save on TransactionDetailViewModel.savedTransaction.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;

import retrofit2.Response;

import app.viewmodel3.BaseViewModel2;

public final class TransactionSaveCallback extends BaseViewModel2.BaseCallback {
    public final TransactionDetailViewModel viewModel;

    public TransactionSaveCallback(TransactionDetailViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ExpenseListResponse data = (ExpenseListResponse) response;
        viewModel.savedTransaction.setValue(data);
    }

    /**
     * Both failure paths do nothing, so after an error or HTTP error savedTransaction keeps its
     * previous value.
     */
    @Override
    public final void onError(Throwable error) {
    }

    public final void onHttpError(Response response) {
    }
}
