/*
 * Callback for the confirmTransaction request from CardApplicationViewModel.submitApplication; it
 * casts the result to AccountSelectionResponse and posts it on applicationErrorEvent.
 */
package app.card.application;

import app.creditcard.application2.AccountSelectionResponse;
import app.viewmodel3.BaseViewModel2;

public final class ApplicationFailureHandler extends BaseViewModel2.BaseCallback {
    public final CardApplicationViewModel viewModel;

    public ApplicationFailureHandler(CardApplicationViewModel viewModel) {
        // BaseCallback is an inner class of BaseViewModel2, so it must be bound to this view model
        // instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        final AccountSelectionResponse response2 =
                ((AccountSelectionResponse) response);
        viewModel.applicationErrorEvent.setValue(response2);
    }
}
