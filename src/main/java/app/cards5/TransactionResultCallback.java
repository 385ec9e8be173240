/*
 * Puts a successful ExpenseGroupResponse reply on the owning CardTransactionViewModel's
 * transactionResult, where the view model's observers pick it up.
 */
package app.cards5;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

public final class TransactionResultCallback extends BaseViewModel2.BaseCallback {

    public final CardTransactionViewModel viewModel;

    public TransactionResultCallback(CardTransactionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        ExpenseGroupResponse data = (ExpenseGroupResponse) result;
        viewModel.transactionResult.setValue(data);
    }

}
