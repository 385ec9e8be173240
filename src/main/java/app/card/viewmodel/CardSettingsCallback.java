/*
 * Copies the phone number from a Confirm3dsTransactionResponse into
 * CardSettingsViewModel.messageLiveData. Any other response type throws ClassCastException, and
 * errors use the inherited onError.
 */
package app.card.viewmodel;

import app.masterpass.model.Confirm3dsTransactionResponse;
import app.viewmodel3.BaseViewModel2;

public final class CardSettingsCallback extends BaseViewModel2.BaseCallback {
    public final CardSettingsViewModel viewModel;

    public CardSettingsCallback(CardSettingsViewModel owner) {
        owner.super();
        this.viewModel = owner;
    }

    @Override
    public final void onSuccess(Object any) {
        this.viewModel.messageLiveData.setValue(((Confirm3dsTransactionResponse) any).getPhoneNo());
    }
}
