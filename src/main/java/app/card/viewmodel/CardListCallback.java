/*
 * Publishes whether a card request succeeded into CardListViewModel.cardLoadingLiveData.
 */
package app.card.viewmodel;

import app.viewmodel3.BaseViewModel2;
import masterpass2.MasterPassGenericResponseModel;

public final class CardListCallback extends BaseViewModel2.BaseCallback {
    public final CardListViewModel viewModel;

    public CardListCallback(CardListViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        MasterPassGenericResponseModel response = (MasterPassGenericResponseModel) any;
        this.viewModel.cardLoadingLiveData.setValue(response.isSuccess());
    }

    /**
     * Failures are swallowed, so cardLoadingLiveData keeps its previous value and observers see no
     * change.
     */
    @Override
    public final void onError(Throwable ignored) {
    }
}
