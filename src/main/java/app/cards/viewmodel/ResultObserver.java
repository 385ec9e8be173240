/*
 * Callback that publishes a successful ExpenseSummaryInfo result to transactionInfo on its
 * TransactionDetailViewModel.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;

import app.viewmodel3.BaseViewModel2;

public final class ResultObserver extends BaseViewModel2.BaseCallback {
    public final TransactionDetailViewModel viewModel;

    public ResultObserver(TransactionDetailViewModel transactionDetailViewModel) {
        transactionDetailViewModel.super();
        this.viewModel = transactionDetailViewModel;
    }

    /**
     * Errors are swallowed here, which leaves transactionInfo at its previous value.
     */
    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ExpenseSummaryInfo expenseSummaryInfo = (ExpenseSummaryInfo) obj;
        this.viewModel.transactionInfo.setValue(expenseSummaryInfo);
    }
}
