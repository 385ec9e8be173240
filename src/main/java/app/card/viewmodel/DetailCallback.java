/*
 * Stores a CardStatusResponse in CardDetailViewModel.secondaryLiveData, kept apart from the
 * statusLiveData that DetailStatusCallback fills.
 */
package app.card.viewmodel;

import app.viewmodel3.BaseViewModel2;
import masterpass2.CardStatusResponse;

public final class DetailCallback extends BaseViewModel2.BaseCallback {
    public final CardDetailViewModel viewModel;

    public DetailCallback(CardDetailViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        CardStatusResponse data = (CardStatusResponse) any;
        this.viewModel.secondaryLiveData.setValue(data);
    }

    /**
     * Errors are ignored, leaving secondaryLiveData unchanged.
     */
    @Override
    public final void onError(Throwable ignored) {
    }
}
