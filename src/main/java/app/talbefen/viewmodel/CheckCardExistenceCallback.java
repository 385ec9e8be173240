/*
 * Callback that passes a successful card-existence response into CheckCardExistenceViewModel's
 * cardExistence LiveData for that view model's observers.
 */
package app.talbefen.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CheckCardExistenceCallback extends BaseViewModel2.BaseCallback<CheckCardExistenceResponseDTO> {

    public final CheckCardExistenceViewModel viewModel;

    public CheckCardExistenceCallback(final CheckCardExistenceViewModel viewModel) {
        // Binds the callback to this view model as the enclosing instance required by the inner
        // BaseCallback class.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final CheckCardExistenceResponseDTO data) {
        viewModel.cardExistence.setValue(data);
    }

}
