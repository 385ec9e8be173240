/*
 * Publishes the document response to RalnoZoRegistrationViewModel.documentInfo.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoDocumentResponseModel;

public final class DocumentCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoRegistrationViewModel viewModel;

    public DocumentCallback(RalnoZoRegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoDocumentResponseModel response = (RalnoZoDocumentResponseModel) result;
        // There is no null check, so a null body is published and replaces any earlier value.
        viewModel.documentInfo.setValue(response);
    }
}
