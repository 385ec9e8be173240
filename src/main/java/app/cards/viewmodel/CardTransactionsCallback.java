/*
 * Collects pages of expenses into CardListViewModel.expenseList and keeps hasMore in step with the
 * server's next-page flag. On either failure hasMore turns false, and status becomes NO_DATA only
 * when pageIndex equals 2.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListPage;
import model4.LoadState;
import retrofit2.Response;

public final class CardTransactionsCallback extends BaseViewModel2.BaseCallback<ExpenseListPage> {

    public final CardListViewModel viewModel;

    public CardTransactionsCallback(CardListViewModel cardListViewModel) {
        cardListViewModel.super();
        viewModel = cardListViewModel;
    }

    @Override
    public void onSuccess(ExpenseListPage result) {
        // The first page becomes the stored object, and later pages are appended into its expense
        // list.
        if (viewModel.expenseList.getValue() == null) {
            viewModel.expenseList.setValue(result);
        } else {
            viewModel.expenseList.getValue().getAllExpenses().addAll(result.getAllExpenses());
            // Setting the same object again notifies observers, which the in-place append alone
            // does not.
            viewModel.expenseList.setValue(viewModel.expenseList.getValue());
        }
        viewModel.hasMore = result.getHasNext();
    }

    @Override
    public void onError(Throwable t) {
        if (viewModel.pageIndex == 2) {
            viewModel.status.setValue(LoadState.NO_DATA);
        }
        viewModel.hasMore = false;
    }

    public void onResponseError(Response<ExpenseListPage> response) {
        if (viewModel.pageIndex == 2) {
            viewModel.status.setValue(LoadState.NO_DATA);
        }
        viewModel.hasMore = false;
    }
}
