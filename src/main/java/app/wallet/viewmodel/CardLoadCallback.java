/*
 * Callback for a card operation request on CardDetailsViewModel; success marks the view model as
 * saved, while onError is inherited from BaseCallback.
 */
package app.wallet.viewmodel;

import app.viewmodel3.BaseViewModel2;

import app.cards.OperationResult;

public final class CardLoadCallback extends BaseViewModel2.BaseCallback<OperationResult> {
    public final CardDetailsViewModel viewModel;

    public CardLoadCallback(CardDetailsViewModel cardDetailsViewModel) {
        cardDetailsViewModel.super();
        this.viewModel = cardDetailsViewModel;
    }

    @Override
    public final void onSuccess(OperationResult result) {
        this.viewModel.isSaved.setValue(Boolean.TRUE);
    }
}
