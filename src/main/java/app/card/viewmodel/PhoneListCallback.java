/*
 * Publishes a CardListItem into CardListViewModel.cardListLiveData; failures are ignored and leave
 * it unchanged.
 */
package app.card.viewmodel;

import app.viewmodel3.BaseViewModel2;
import masterpass2.CardListItem;

public final class PhoneListCallback extends BaseViewModel2.BaseCallback {
    public final CardListViewModel viewModel;

    public PhoneListCallback(CardListViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        // Any other response type throws ClassCastException here.
        CardListItem data = (CardListItem) any;
        this.viewModel.cardListLiveData.setValue(data);
    }

    @Override
    public final void onError(Throwable ignored) {
    }
}
