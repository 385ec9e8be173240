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
     * A failure sets isCompleted to false, so an earlier completion does not stand for it;
     * transactionResult keeps its previous value.
     */
    @Override
    public final void onError(Throwable th) {
        this.viewModel.isCompleted.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(AvailableCardListResponse response) {
        // The result is written before isCompleted, so it is already in place when completion is
        // signalled.
        this.viewModel.transactionResult.setValue(response);
        this.viewModel.isCompleted.setValue(Boolean.TRUE);
    }
}
