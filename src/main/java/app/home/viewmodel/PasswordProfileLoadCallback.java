/*
 * Stores the settings reply as PasswordFormViewModel.profile and only then marks the form ready,
 * so observers of the ready state find profile already set.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;

public final class PasswordProfileLoadCallback extends BaseCallback {

    public final PasswordFormViewModel viewModel;

    public PasswordProfileLoadCallback(PasswordFormViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        SuccessSettingsResponse settingsResponse = (SuccessSettingsResponse) e;
        this.viewModel.profile = settingsResponse;
        this.viewModel.markReady();
    }
}
