/*
 * Writes the outcome of a card tokenization status request into the card's status LiveData: FAILED
 * on any error, READY on success.
 */
package app.cards3;

import app.cards.tokenization.CardTokenizationStatusInfoResponse;
import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

public final class ActivationStatusCallback extends BaseViewModel2.BaseCallback {
    public final CardStateHolder viewModel;

    public ActivationStatusCallback(CardStateHolder viewModel) {
        // viewModel.super() is Java's qualified superclass constructor call; it binds this inner
        // BaseCallback to the given view model.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable th) {
        CardStateHolder cardStateHolder = viewModel;
        cardStateHolder.status.setValue(LoadState.FAILED);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The response is only cast. Its contents do not change the state, because reaching
        // onSuccess alone means READY.
        CardTokenizationStatusInfoResponse response = (CardTokenizationStatusInfoResponse) obj;
        viewModel.status.setValue(LoadState.READY);
    }
}
