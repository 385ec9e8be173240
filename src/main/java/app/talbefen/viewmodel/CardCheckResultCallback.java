/*
 * Callback that hands a successful card-existence response to CardCheckViewModel by setting its
 * cardExistence LiveData, so that view model's observers receive it.
 */
package app.talbefen.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CardCheckResultCallback extends BaseViewModel2.BaseCallback<CheckCardExistenceResponseDTO> {

    public final CardCheckViewModel viewModel;

    public CardCheckResultCallback(final CardCheckViewModel viewModel) {
        // The qualified super call makes the view model the enclosing instance of the inner
        // BaseCallback class.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final CheckCardExistenceResponseDTO data) {
        viewModel.cardExistence.setValue(data);
    }

}
