/*
 * On success, stores the sector reply in CardDetailViewModel.detailResponse; no other view model
 * field changes, and no error handling is overridden here.
 */
package app.cards.viewmodel;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.cards.transaction.response.TransactionSectorInfo;

public final class CardSummaryCallback extends BaseViewModel2.BaseCallback<TransactionSectorInfo> {

    public final CardDetailViewModel viewModel;

    public CardSummaryCallback(CardDetailViewModel cardDetailViewModel) {
        cardDetailViewModel.super();
        viewModel = cardDetailViewModel;
    }

    @Override
    public void onSuccess(TransactionSectorInfo result) {
        viewModel.detailResponse.setValue(result);
    }
}
