package app.wallet.ui;

import app.viewmodel3.BaseViewModel2;

/**
 * Reply to turning the OTP requirement off on the card detail screen: on success the card's details are loaded again, so the
 * screen shows the state the server now holds.
 */
public final class ResetCallback extends BaseViewModel2.BaseCallback<Object> {

    public final CardDetailsViewModel viewModel;

    public ResetCallback(CardDetailsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.loadDetails();
    }
}
