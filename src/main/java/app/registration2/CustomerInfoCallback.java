/*
 * Publishes the customer-info response to RalnoZoRegistrationViewModel.customerInfo.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoCustomerInfoResponseModel;

public final class CustomerInfoCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoRegistrationViewModel viewModel;

    public CustomerInfoCallback(RalnoZoRegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoCustomerInfoResponseModel response = (RalnoZoCustomerInfoResponseModel) result;
        // There is no null check, so a null body is published and replaces any earlier value.
        viewModel.customerInfo.setValue(response);
    }
}
