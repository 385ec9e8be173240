package app.wallet.ui;

import app.viewmodel3.BaseViewModel2;

/**
 * Reply to the automatic limit increase request on the card detail screen: on success the card's details are loaded again, so the
 * screen shows the state the server now holds.
 */
public final class ToggleFlagCallback extends BaseViewModel2.BaseCallback<Object> {

    public final CardDetailsViewModel viewModel;

    public ToggleFlagCallback(CardDetailsViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.loadDetails();
    }
}
