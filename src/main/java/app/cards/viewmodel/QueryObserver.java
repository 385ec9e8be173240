/*
 * Callback that casts a successful result to ExpenseItem and posts it to the receipt LiveData of
 * its TransactionDetailViewModel.
 */
package app.cards.viewmodel;

import app.statement.ExpenseItem;
import app.viewmodel3.BaseViewModel2;

public final class QueryObserver extends BaseViewModel2.BaseCallback {
    public final TransactionDetailViewModel viewModel;

    public QueryObserver(TransactionDetailViewModel transactionDetailViewModel) {
        // The qualified super call binds this inner callback to the given view model instance.
        transactionDetailViewModel.super();
        this.viewModel = transactionDetailViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ExpenseItem expenseItem = (ExpenseItem) obj;
        this.viewModel.receipt.setValue(expenseItem);
    }
}
