/*
 * Fills the installment panel of TransactionsViewModel: on success the next period's installment
 * transactions go into categories and detailsState becomes READY.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.InstallmentPeriodTransactions;

import retrofit2.Response;

import app.viewmodel3.BaseViewModel2;
import model4.LoadState;

public final class LoadTransactionsCallback extends BaseViewModel2.BaseCallback {

    public final TransactionsViewModel viewModel;

    public LoadTransactionsCallback(TransactionsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        InstallmentPeriodTransactions data = (InstallmentPeriodTransactions) response;
        viewModel.categories.setValue(data.getNextPeriodInstallmentTransactions());
        viewModel.detailsState.setValue(LoadState.READY);
    }

    /**
     * A thrown error reports FAILED while an HTTP error reports NO_DATA, so the screen can tell
     * the two apart.
     */
    @Override
    public final void onError(Throwable error) {
        viewModel.detailsState.setValue(LoadState.FAILED);
    }

    public final void onHttpError(Response response) {
        viewModel.detailsState.setValue(LoadState.NO_DATA);
    }
}
