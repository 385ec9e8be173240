/*
 * Callback that casts a successful result to ExpenseGroupResponse and stores it in
 * transactionResult of its SessionViewModel; errors go to the inherited BaseCallback handler.
 */
package app.cards.viewmodel;

import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

import app.viewmodel3.BaseViewModel2;

public final class TransactionDetailObserver extends BaseViewModel2.BaseCallback {
    public final SessionViewModel viewModel;

    public TransactionDetailObserver(SessionViewModel sessionViewModel) {
        sessionViewModel.super();
        this.viewModel = sessionViewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        ExpenseGroupResponse expenseGroupResponse = (ExpenseGroupResponse) obj;
        this.viewModel.transactionResult.setValue(expenseGroupResponse);
    }
}
