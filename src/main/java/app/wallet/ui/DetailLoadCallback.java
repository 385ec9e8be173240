package app.wallet.ui;

import app.model.CardValidationState;
import app.viewmodel3.BaseViewModel2;

/**
 * Publishes whether the customer may go on to define a card password
 * (JourneyService.getPasswordWithoutOtp) to the tracking view model.
 */
public final class DetailLoadCallback extends BaseViewModel2.BaseCallback<CardValidationState> {
    public final ProductViewModel viewModel;

    public DetailLoadCallback(ProductViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(CardValidationState state) {
        viewModel.result.setValue(state);
    }
}
