/*
 * Callback bound to an ActionViewModel that turns a StatusResponse into its completed flag.
 */
package app.cards5;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.StatusResponse;

public final class FlagObserver extends BaseViewModel2.BaseCallback {

    public final ActionViewModel viewModel;

    public FlagObserver(ActionViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        StatusResponse result = (StatusResponse) o;
        // A null status yields false, so completed is never set to null here.
        viewModel.completed.setValue(result.getStatus() != null && result.getStatus());
    }
}
