/*
 * Copies the validity flag from a user-check response into RalnoZoViewModel.validUser.
 */
package app.registration2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoCheckUserResponseDTO;

public final class CheckUserCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoViewModel viewModel;

    public CheckUserCallback(RalnoZoViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoCheckUserResponseDTO response = (RalnoZoCheckUserResponseDTO) result;
        // A null response or a null flag leaves validUser at its previous value. There is no
        // onError override here, so a failed call does not change it either.
        if (response != null && response.getIsValidUser() != null) {
            viewModel.validUser.setValue(response.getIsValidUser());
        }
    }
}
