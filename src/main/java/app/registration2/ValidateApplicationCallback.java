package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

public final class ValidateApplicationCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoRegistrationViewModel viewModel;

    public ValidateApplicationCallback(RalnoZoRegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoValidateApplicationResponseDTO response = (RalnoZoValidateApplicationResponseDTO) result;
        // There is no null check, so observers of validatedApplication must handle a null
        // response.
        viewModel.validatedApplication.l(response);
    }
}
