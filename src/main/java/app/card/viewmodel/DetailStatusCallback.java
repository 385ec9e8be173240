/*
 * Publishes a card status into CardDetailViewModel.statusLiveData; on failure it raises
 * errorLiveData instead.
 */
package app.card.viewmodel;

import app.viewmodel3.BaseViewModel2;
import masterpass2.CardStatusResponse;

public final class DetailStatusCallback extends BaseViewModel2.BaseCallback {
    public final CardDetailViewModel viewModel;

    public DetailStatusCallback(CardDetailViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        CardStatusResponse data = (CardStatusResponse) any;
        this.viewModel.statusLiveData.setValue(data);
    }

    @Override
    public final void onError(Throwable ignored) {
        // The earlier status value is kept; only the error flag changes.
        this.viewModel.errorLiveData.setValue(Boolean.TRUE);
    }
}
