/*
 * Callback for the getContractPageInfo request, which CardApplicationViewModel.submitApplication
 * sends when tlAccountRequired is TRUE.
 */
package app.card.application;

import app.creditcard.application2.DocumentsResponse;
import app.viewmodel3.BaseViewModel2;

/**
 * Receives the getContractPageInfo result and posts it as applicationSuccessEvent.
 */
public final class ApplicationSuccessHandler extends BaseViewModel2.BaseCallback {
    public final CardApplicationViewModel viewModel;

    public ApplicationSuccessHandler(CardApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object response) {
        // Any other response type makes this cast throw, so the handler must stay paired with
        // getContractPageInfo.
        final DocumentsResponse response2 =
                ((DocumentsResponse) response);
        viewModel.applicationSuccessEvent.setValue(response2);
    }
}
