/*
 * Takes an expense-detail reply and publishes a single detail into
 * CardListViewModel.notificationDetail.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.ExpenseDetailResponse;

public final class CardListCallback extends BaseViewModel2.BaseCallback<ExpenseDetailResponse> {

    public final CardListViewModel viewModel;

    public CardListCallback(CardListViewModel cardListViewModel) {
        // BaseCallback is an inner class, so the view model serves as its enclosing instance.
        cardListViewModel.super();
        viewModel = cardListViewModel;
    }

    @Override
    public void onSuccess(ExpenseDetailResponse result) {
        // Only the first detail is used; an empty list gives null.
        viewModel.notificationDetail.setValue(result.getExpenseDetail().isEmpty() ? null : result.getExpenseDetail().get(0));
    }
}
