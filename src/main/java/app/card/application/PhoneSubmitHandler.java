/*
 * Callback for the getCardAuthorizations request sent by PhoneNumberViewModel.submitPhoneNumber;
 * the CardLimitOptionsResponse it receives is posted on submitEventLive.
 */
package app.card.application;

import app.creditcard.application2.CardLimitOptionsResponse;
import app.viewmodel3.BaseViewModel2;

public final class PhoneSubmitHandler extends BaseViewModel2.BaseCallback {
    public final PhoneNumberViewModel viewModel;

    public PhoneSubmitHandler(PhoneNumberViewModel viewModel) {
        // Binds this inner BaseCallback to the given view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        final CardLimitOptionsResponse response2 =
                ((CardLimitOptionsResponse) response);
        viewModel.submitEventLive.setValue(response2);
    }
}
