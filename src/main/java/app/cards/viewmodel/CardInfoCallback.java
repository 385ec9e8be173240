/*
 * On success, stores the reply in CardListViewModel.smartDate, then calls updateSmartDateList and
 * refresh in that order, so both already see the new value.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

public final class CardInfoCallback extends BaseViewModel2.BaseCallback<SmartDateExpenseResponse> {

    public final CardListViewModel viewModel;

    public CardInfoCallback(CardListViewModel cardListViewModel) {
        cardListViewModel.super();
        viewModel = cardListViewModel;
    }

    @Override
    public void onSuccess(SmartDateExpenseResponse result) {
        viewModel.smartDate.setValue(result);
        CardListViewModel.updateSmartDateList(viewModel);
        viewModel.refresh();
    }
}
