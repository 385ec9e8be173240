/*
 * Routes a successful removal response back into RemoveValneVelViewModel.onConfirmResponse, which
 * stores it and signals the screen to move on.
 */
package app.talbefen.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;

public final class RemoveValneVelCallback extends BaseViewModel2.BaseCallback<RemoveValneVelConfirmResponseDTO> {

    public final RemoveValneVelViewModel viewModel;

    public RemoveValneVelCallback(final RemoveValneVelViewModel viewModel) {
        // Qualified super call binds this inner BaseCallback to the view model.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final RemoveValneVelConfirmResponseDTO data) {
        viewModel.onConfirmResponse(data);
    }
}
