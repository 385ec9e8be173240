package app.wallet.viewmodel;

import app.viewmodel3.BaseViewModel2;

import app.cards.AvailableCardListResponse;

public final class CardResultCallback extends BaseViewModel2.BaseCallback<AvailableCardListResponse> {
    public final CardTransferViewModel viewModel;

    public CardResultCallback(CardTransferViewModel cardTransferViewModel) {
        cardTransferViewModel.super();
        this.viewModel = cardTransferViewModel;
    }

    /**
     * Failures are ignored: transactionResult and isCompleted keep their previous values.
     */
    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess(AvailableCardListResponse response) {
        // The result is written before isCompleted, so it is already in place when completion is
        // signalled.
        this.viewModel.transactionResult.setValue(response);
        this.viewModel.isCompleted.setValue(Boolean.TRUE);
    }
}
