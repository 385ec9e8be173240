/*
 * Publishes the ExpenseItem returned by a save from ExpenseEditViewModel on its saveResult;
 * failures are left to BaseCallback's own handling.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import app.statement.ExpenseItem;

public final class ExpenseSaveCallback extends BaseViewModel2.BaseCallback {
    public final ExpenseEditViewModel viewModel;

    public ExpenseSaveCallback(ExpenseEditViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        ExpenseItem data = (ExpenseItem) response;
        viewModel.saveResult.setValue(data);
    }
}
